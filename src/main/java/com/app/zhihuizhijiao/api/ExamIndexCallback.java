package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.ExamListener;

/**
 * The exam index answers with the same paged paper list as the classroom exams.
 */
class ExamIndexCallback extends ClassRoomExamCallback {

    /**
     * Adds nothing: parsing and the last-page check are inherited unchanged.
     */
    ExamIndexCallback(ExamRequester owner, Context context, ExamListener listener, int pageNo) {
        super(owner, context, listener, pageNo);
    }
}
