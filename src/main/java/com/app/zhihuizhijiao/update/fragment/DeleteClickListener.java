/*
 * Handles the delete button of PolyvDownloadingFragment. With an empty download list it does
 * nothing; otherwise it asks for confirmation in an AlertDialog whose confirm button runs
 * DeleteCheckedListener and whose cancel button only closes the dialog.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.utils.ResourceUtils;

class DeleteClickListener implements View.OnClickListener {
    /**
     * Package-visible so DeleteCheckedListener can reach downloadInfos and adapter through it.
     */
    final PolyvDownloadingFragment fragment;

    DeleteClickListener(PolyvDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.downloadInfos.size() == 0) {
            return;
        }

        AlertDialog alertDialog = (new AlertDialog.Builder(this.fragment.getContext())).setMessage("是否要删除下载中的任务?").setPositiveButton("确认", new DeleteCheckedListener(this)).setNegativeButton("取消", null).create();
        alertDialog.show();
        // getButton returns null until show() is called, so the colors must be set after it.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.black));
    }
}
