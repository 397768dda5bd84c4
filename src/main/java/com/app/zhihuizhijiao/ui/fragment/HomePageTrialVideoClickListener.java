/*
 * Opens CurriculumVideoPlaying for the tapped public-class item, passing that item's id as
 * classroom_id and its combo id as combo_id.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.ui.activity.CurriculumVideoPlaying;
import com.chad.library.adapter.base.BaseQuickAdapter;

class HomePageTrialVideoClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomePageFragment fragment;

    HomePageTrialVideoClickListener(HomePageFragment homePageFragment) {
        this.fragment = homePageFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Because of CLEAR_TOP together with SINGLE_TOP, an existing CurriculumVideoPlaying in the
        // task is reused and the activities above it are cleared, instead of a new copy being
        // stacked.
        Intent intent = new Intent(this.fragment.getActivity(), CurriculumVideoPlaying.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Both extras are read from publicClassAdapter, so position must index that adapter's
        // data.
        intent.putExtra("classroom_id", this.fragment.publicClassAdapter.getData().get(position).getId());
        intent.putExtra("combo_id", this.fragment.publicClassAdapter.getData().get(position).getCombo_id());
        this.fragment.startActivity(intent);
    }
}
