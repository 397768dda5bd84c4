/*
 * Toggles a downloaded course's checked flag when its row is tapped in edit mode. Outside edit
 * mode, row taps are ignored.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DownloadItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PolyvDownloadFragment fragment;

    DownloadItemClickListener(PolyvDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment.editMode) {
            fragment.setItemChecked(position, !fragment.courseList.get(position).isChecked());
            // Redraws the whole list so the row's checkbox shows the flipped value.
            adapter.notifyDataSetChanged();
        }
    }
}
