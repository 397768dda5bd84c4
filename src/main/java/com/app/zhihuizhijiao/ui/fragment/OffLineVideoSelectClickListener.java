/*
 * While the fragment is in edit mode, toggles the tapped item's selected flag, then refreshes the
 * whole list so the change shows. Outside edit mode, a tap does nothing here.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OffLineVideoSelectClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OffLineVideoListDownloadFragment fragment;

    OffLineVideoSelectClickListener(OffLineVideoListDownloadFragment offLineVideoListDownloadFragment) {
        this.fragment = offLineVideoListDownloadFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // editMode is read at tap time, so switching it on or off takes effect on the very next
        // tap without re-registering the listener.
        if (this.fragment.editMode) {
            if (this.fragment.adapter.getData().get(position).isSelect()) {
                this.fragment.adapter.getData().get(position).setSelect(false);
            } else {
                this.fragment.adapter.getData().get(position).setSelect(true);
            }
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
