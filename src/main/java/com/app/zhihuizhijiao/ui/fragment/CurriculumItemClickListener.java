/*
 * Opens ComboDetailActivity for the tapped package, with the intent built by
 * ComboDetailActivity.createIntent.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.app.zhihuizhijiao.ui.activity.ComboDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 打开点击的课程套餐详情。
 */
class CurriculumItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CurriculumFragment fragment;

    CurriculumItemClickListener(CurriculumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter's data at the tapped position, and the detail screen
        // receives its combo_id.
        ComboPackageBean.DataBean.ListBean item = (ComboPackageBean.DataBean.ListBean) adapter.getData().get(position);
        fragment.startActivity(ComboDetailActivity.createIntent(fragment.getActivity(), item.getCombo_id()));
    }
}
