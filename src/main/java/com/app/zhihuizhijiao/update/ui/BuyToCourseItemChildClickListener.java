/*
 * Handles taps on child views inside the study-again course rows. The row at the tapped position
 * is cast to a course. The arrow icon shows that course's chapters in the second list. The
 * audition label opens the video player with the classroom id and the selected classroom's combo
 * id.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.activity.CurriculumVideoPlaying;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 申请重学页的课程行：箭头看章节，试听进入播放页。
 */
class BuyToCourseItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final BuyToCourseActivity activity;

    BuyToCourseItemChildClickListener(BuyToCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast is done before the view id is checked, so it runs for every child tap in the
        // adapter.
        CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean bean =
                (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_arrow) {
            activity.showChapters(bean);
        } else if (view.getId() == R.id.tv_audio) {
            Intent intent = new Intent(activity, CurriculumVideoPlaying.class);
            intent.putExtra("classroom_id", activity.classroomId);
            // Reads course from the activity, which showCourse set when the list was built.
            intent.putExtra("combo_id", activity.course.getCombo_id());
            activity.startActivity(intent);
        }
    }
}
