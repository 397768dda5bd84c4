package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.app.zhihuizhijiao.ui.activity.ComboDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens the combo detail page for the tapped recommended package.
 */
class HomePageComboClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomePageFragment fragment;

    HomePageComboClickListener(HomePageFragment homePageFragment) {
        this.fragment = homePageFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Reads from recommendedAdapter, so this listener must be attached to that adapter.
        this.fragment.startActivity(ComboDetailActivity.createIntent(this.fragment.getActivity(), this.fragment.recommendedAdapter.getData().get(i).getCombo_id()));
    }
}
