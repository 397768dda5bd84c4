/*
 * Toggles a downloading item's checked flag on a row tap, but only while the fragment is in edit
 * mode. It reads the current flag from downloadInfos at the tapped position, flips it through
 * setItemChecked, and redraws the adapter.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;
import android.widget.AdapterView;

class DownloadingItemClickListener implements AdapterView.OnItemClickListener {
    final PolyvDownloadingFragment fragment;

    DownloadingItemClickListener(PolyvDownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.editMode) {
            // The position indexes downloadInfos directly, so it assumes the list view shows that
            // list in order with no header rows.
            fragment.setItemChecked(position, !fragment.downloadInfos.get(position).isChecked());
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
