/*
 * Handles taps on child views inside rows of the downloaded-course list. It compares the tapped
 * view's id with three known ids and routes the tap to the fragment: checkbox state, deletion, or
 * opening the course's downloaded videos. Taps on any other child view do nothing.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;
import android.widget.CheckBox;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.ui.DownloadVideoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class DownloadItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PolyvDownloadFragment fragment;

    DownloadItemChildClickListener(PolyvDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The checkbox has already toggled by the time this runs, so its current isChecked value
        // is the new state to store.
        if (view.getId() == R.id.polyv_down_cb) {
            fragment.setItemChecked(position, ((CheckBox) view).isChecked());
        } else if (view.getId() == R.id.iv_delete_polyv_video) {
            fragment.deleteCourse(position);
        } else if (view.getId() == R.id.ll_down_suc) {
            // Passes the course entry at the same position in the fragment's courseList. This
            // relies on the list and the adapter rows staying in the same order.
            DownloadVideoActivity.start(fragment.getActivity(), fragment.courseList.get(position));
        }
    }
}
