/*
 * Handles the btn_stay button of a my-course row and ignores every other child view; which action
 * it takes depends on three status strings of the row item.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.activity.MyVideoPlayActivity;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;

/**
 * 我的课程的按钮：失效未申请的去申请重学，审核中、已失效的只提示，其余进入“我的课程视频”，从上次播放的视频继续学习。
 */
class MyCourseItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyCourseActivity activity;

    MyCourseItemChildClickListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.btn_stay) {
            return;
        }
        CourseEntity.DataBean.ListBeanX item = (CourseEntity.DataBean.ListBeanX) adapter.getData().get(position);
        // A course counts as valid unless is_valid is exactly "0"; null or any other value counts
        // as valid.
        boolean valid = !"0".equals(item.getIs_valid());
        // Example: is_valid "0", is_learn "1" and study_again_status "0" does not match, so it
        // falls through to the toast "课程已失效".
        if (!valid && "2".equals(item.getIs_learn()) && "0".equals(item.getStudy_again_status())) {
            Intent intent = new Intent(activity, BuyToCourseActivity.class);
            intent.putExtra("course_id", item.getId());
            intent.putExtra("classroom_id", item.getClassroom_id());
            activity.startActivity(intent);
        } else if (!valid) {
            ToastUtils.show("1".equals(item.getStudy_again_status()) ? "重学申请审核中" : "课程已失效");
        } else {
            // classroom_id is parsed with Integer.parseInt, so a null or non-numeric value throws
            // NumberFormatException.
            MyVideoPlayActivity.start(activity, Integer.parseInt(item.getClassroom_id()));
        }
    }
}
