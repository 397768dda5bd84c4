/*
 * Static helper that builds the course video request for one lesson, identified by classroom,
 * course, chapter and id and tagged with the caller's simple class name. The caller supplies the
 * callback that reads the reply.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;

/**
 * 取课时的点播视频 id：GET /mv1/course/video
 */
final class VideoRequester {
    /**
     * No instances; only the static method is used.
     */
    private VideoRequester() {
    }

    static void request(int classroomId, int courseId, int chapterId, int id, Context context, AuthActivityCallback callback) {
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/course/video")
                .a(context.getClass().getSimpleName())
                .a("classroom_id", classroomId, new boolean[0])
                .a("course_id", courseId, new boolean[0])
                .a("chapter_id", chapterId, new boolean[0])
                .a("id", id, new boolean[0])
                .a(callback);
    }
}
