/*
 * Handles the cb_Select view in a plan row: it marks that row as the only selected one, redraws
 * the list and opens AddPlanActivity for the row's classroom.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.activity.AddPlanActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MyInformationPlanItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final MyInformationPlanFragment fragment;

  MyInformationPlanItemChildClickListener(MyInformationPlanFragment fragment
      ) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.cb_Select) {
      // Walks the whole data list so only the tapped item stays selected; with 4 items and
      // position 2, items 0, 1 and 3 are cleared.
      for (int i = 0; i < fragment.adapter.getData().size(); i++) {
        if (i == position) {
          fragment.adapter.getData().get(i).setSelect(true);
        } else {
          fragment.adapter.getData().get(i).setSelect(false);
        }
      }
      fragment.adapter.notifyDataSetChanged();

      Intent intent = new Intent(fragment.getActivity(), AddPlanActivity.class);
      // CLEAR_TOP with SINGLE_TOP reuses an AddPlanActivity already in the task rather than
      // stacking a new copy.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.putExtra("name", fragment.adapter.getData().get(position).getClassroom_name());
      intent.putExtra("extra_type", 1);
      intent.putExtra("extra_id", fragment.adapter.getData().get(position).getClassroom_id());
      fragment.startActivity(intent);
    }
  }
}
