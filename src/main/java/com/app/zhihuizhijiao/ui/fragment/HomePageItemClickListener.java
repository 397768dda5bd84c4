/*
 * Decides what tapping an item in the home page's today's-live list does. Paid items (is_free "0")
 * go to the presenter's classroom check. A free item inside its time window sends a guest to the
 * sign-in screen, and otherwise requests the live address: through the presenter when type is "1",
 * or through requestBlwLiveConfig for any other type. A free item outside its window opens
 * LiveActivity. The tapped index is recorded on the fragment before any branch runs.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.bean.ToDayLiveBean;
import com.app.zhihuizhijiao.ui.activity.LiveActivity;
import com.app.zhihuizhijiao.ui.activity.LoGoSignInActivity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

class HomePageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final HomePageFragment fragment;

  HomePageItemClickListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    fragment.currentLiveIndex = position;
    if (fragment.liveNoticeAdapter.getData().get(position).getIs_free().equals("0")) {
      // The classroom id arrives as a string and is parsed to an int, so a non-numeric id throws
      // NumberFormatException.
      fragment.presenter.checkClassroom(Integer.parseInt(fragment.liveNoticeAdapter.getData().get(position).getClassroom_id()), fragment.getActivity());
    } else {
      // The window check compares the item's own current, min and max times, all taken from the
      // item data rather than the device clock.
      if (AppUtils.isInTimeRange(fragment.liveNoticeAdapter.getData().get(position).getCurrent_time(),
          fragment.liveNoticeAdapter.getData().get(position).getMin_time(),
          fragment.liveNoticeAdapter.getData().get(position).getMax_time())) {   //进入指定时间内
        if (AppUtils.isGuest) {
          Intent intent = new Intent(fragment.getActivity(), LoGoSignInActivity.class);
          fragment.startActivity(intent);
        } else {
          // Returns without any action when the adapter holds no data.
          if (fragment.liveNoticeAdapter == null ||
              fragment.liveNoticeAdapter.getData() == null ||
              fragment.liveNoticeAdapter.getData().size() <= 0) {
            return;
          }
          if (fragment.liveNoticeAdapter.getData().get(position).getType().equals("1")) {
            fragment.presenter.loadLiveUrl(fragment.liveNoticeAdapter.getData().get(position).getLive_id(),
                fragment.liveNoticeAdapter.getData().get(position).getClassroom_id(),
                fragment.getActivity());
          } else {
            fragment.requestBlwLiveConfig(fragment.liveNoticeAdapter.getData().get(position).getBlw_channel_id(),
                fragment.liveNoticeAdapter.getData().get(position).getLive_id(),
                fragment.liveNoticeAdapter.getData().get(position).getClassroom_id());
          }
        }
      } else {      //未进入指定时间内
        Intent intent = new Intent(fragment.getActivity(), LiveActivity.class);
        intent.putExtra("live_id", fragment.liveNoticeAdapter.getData().get(position).getLive_id());
        intent.putExtra("classroom_id", fragment.liveNoticeAdapter.getData().get(position).getClassroom_id());
        // SINGLE_TOP reuses a LiveActivity already at the top of the task instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fragment.startActivity(intent);
      }
    }
  }
}
