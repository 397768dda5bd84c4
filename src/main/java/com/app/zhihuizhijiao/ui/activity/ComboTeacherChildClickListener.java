/*
 * Child-click handler for rows in the combo teacher list. It reacts only to the subscribe view and
 * sends that row's teacher id to subscribeTeacher.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseTeacherBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 老师行的“+关注/取消关注”。（头像没有可打开的老师页面。）
 */
class ComboTeacherChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ComboDetailActivity activity;

    ComboTeacherChildClickListener(ComboDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on any other child view of the row do nothing.
        if (view.getId() == R.id.tv_Subscribe) {
            activity.subscribeTeacher(((CourseTeacherBean.DataBean) adapter.getData().get(position)).getId());
        }
    }
}
