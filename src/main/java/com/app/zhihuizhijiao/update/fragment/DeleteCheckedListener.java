/*
 * Runs when the delete dialog is confirmed and removes every checked download entry from the
 * downloading fragment's adapter, reaching the fragment through the DeleteClickListener that built
 * the dialog.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.content.DialogInterface;

import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;

class DeleteCheckedListener implements DialogInterface.OnClickListener {
    final DeleteClickListener listener;

    DeleteCheckedListener(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Going from the last index down means removing index i shifts only entries above i, which
        // were already visited, provided removeItem drops that entry from downloadInfos.
        for(int i = this.listener.fragment.downloadInfos.size() - 1; i >= 0; --i) {
            PolyvDownloadInfo downloadInfo = this.listener.fragment.downloadInfos.get(i);
            if (downloadInfo.isChecked()) {
                this.listener.fragment.adapter.removeItem(i);
            }
        }

    }
}
