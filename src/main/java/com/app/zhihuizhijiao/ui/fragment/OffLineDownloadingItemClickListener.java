/*
 * Toggles the selected flag of a tapped item in the downloading list, but only while the
 * fragment's editMode is on; outside edit mode, taps do nothing. The flag lives on the adapter's
 * data item, so the selection survives redraws until the data is replaced.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OffLineDownloadingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final OffLineVideoListDownloadingFragment fragment;

  OffLineDownloadingItemClickListener(OffLineVideoListDownloadingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (fragment.editMode) {
      if (fragment.adapter.getData().get(position).isSelect()) {
        fragment.adapter.getData().get(position).setSelect(false);
      } else {
        fragment.adapter.getData().get(position).setSelect(true);
      }
      // The whole list is redrawn so the tapped row shows its new selection state.
      fragment.adapter.notifyDataSetChanged();
    }
  }
}
