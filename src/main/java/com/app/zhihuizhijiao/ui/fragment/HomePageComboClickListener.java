/*
 * When an item in the recommended list is tapped, looks up that item's combo id and opens
 * ComboDetailActivity for it through its createIntent factory.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.app.zhihuizhijiao.ui.activity.ComboDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class HomePageComboClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomePageFragment fragment;

    HomePageComboClickListener(HomePageFragment homePageFragment) {
        this.fragment = homePageFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from recommendedAdapter, not from the adapter argument, so this
        // listener must be set on that adapter for the position to match.
        this.fragment.startActivity(ComboDetailActivity.createIntent(this.fragment.getActivity(), this.fragment.recommendedAdapter.getData().get(position).getCombo_id()));
    }
}
