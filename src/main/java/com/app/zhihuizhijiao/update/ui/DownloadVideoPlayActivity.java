package com.app.zhihuizhijiao.update.ui;

import android.content.Context;
import android.content.Intent;

import com.app.zhihuizhijiao.ui.activity.PlainActivity;
import com.app.zhihuizhijiao.update.entity.CourseEntity;

/**
 * 点播（回放）视频播放页。首版代码只用 launch 打开它，内容由它的任务补全。
 */
public class DownloadVideoPlayActivity extends PlainActivity {

    public static void launch(Context context,
                              CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean item,
                              String playPath) {
        Intent intent = new Intent(context, DownloadVideoPlayActivity.class);
        intent.putExtra("vid", item.getVid());
        intent.putExtra("title", item.getName());
        intent.putExtra("play_path", playPath);
        context.startActivity(intent);
    }
}
