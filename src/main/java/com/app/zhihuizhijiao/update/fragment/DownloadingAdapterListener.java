/*
 * Removes a finished download from the downloading list when the adapter reports that it is done.
 */
package com.app.zhihuizhijiao.update.fragment;

import com.app.zhihuizhijiao.update.adapter.PolyvDownloadAdapter;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;

class DownloadingAdapterListener implements PolyvDownloadAdapter.DownloadListener {
    final PolyvDownloadingFragment fragment;

    DownloadingAdapterListener(PolyvDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadFinished(PolyvDownloadInfo info) {
        // Removes the info object from the fragment's list, then redraws the list and refreshes
        // the storage text so both match the shorter list.
        fragment.downloadInfos.remove(info);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateStorageText();
    }
}
