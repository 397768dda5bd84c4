/*
 * Handles child-view taps in the offline download list. Only a tap on img_Download_Status_Icon
 * acts: it starts OffLinePlayVideoActivity with the item at that position in the fragment's
 * adapter. Taps on any other child view are ignored.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.activity.OffLinePlayVideoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OffLineVideoPlayClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoPlayClickListener(OffLineVideoListDownloadFragment offLineVideoListDownloadFragment) {
        this.fragment = offLineVideoListDownloadFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.img_Download_Status_Icon) {
            OffLinePlayVideoActivity.start(this.fragment.getActivity(), this.fragment.adapter.getData().get(position));
        }
    }
}
