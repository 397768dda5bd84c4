/*
 * Row tap handler for the course center. It casts the tapped item to a combo package entry and
 * starts ComboDetailActivity with its combo id, which that screen parses as an integer when
 * ordering.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 课程中心：打开点击的课程套餐详情。
 */
class CourseCenterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CourseCenterActivity activity;

    CourseCenterItemClickListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ComboPackageBean.DataBean.ListBean item = (ComboPackageBean.DataBean.ListBean) adapter.getData().get(position);
        activity.startActivity(ComboDetailActivity.createIntent(activity, item.getCombo_id()));
    }
}
