/*
 * Restyles the banner's navigation dots once the banner stops scrolling: the dot for the current
 * page becomes a wider red oval and every other dot becomes a small red dot. It reaches the banner
 * and the dot container through the fragment held by the callback passed in. The page count comes
 * from the list it was built with, and scroll states other than idle leave the dots unchanged.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.utils.AppUtils;

import java.util.List;

class BannerDotScrollListener extends RecyclerView.OnScrollListener {
  final BannerResponseCallback outer;

  final List list;

  BannerDotScrollListener(BannerResponseCallback outer, List list) {
    this.outer = outer;
    this.list = list;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      try {
        //修改导航点状态
        int count = outer.fragment.rvBanner.getCurrentPosition() % list.size();
        for (int i = 0; i < outer.fragment.llDot.getChildCount(); i++) {
          if (i == count) {
            //修改导航点样式
            LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(AppUtils.dpToPx(10.0F), AppUtils.dpToPx(5.0F));
            // Both dot styles use the same 3 dp left margin and 5 dp height; only the width (10 dp
            // vs 5 dp) and the drawable differ.
            layoutParams.setMargins(AppUtils.dpToPx(3.0F), 0,
                0, 0);
            outer.fragment.llDot.getChildAt(i).setLayoutParams(layoutParams);
            outer.fragment.llDot.getChildAt(i)
                .setBackground(ContextCompat.getDrawable(outer.fragment.getActivity(), R.drawable.red_oval_style));
          } else {
            //修改导航点样式
            LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F));
            layoutParams.setMargins(AppUtils.dpToPx(3.0F), 0,
                0, 0);
            outer.fragment.llDot.getChildAt(i).setLayoutParams(layoutParams);
            outer.fragment.llDot.getChildAt(i)
                .setBackground(ContextCompat.getDrawable(outer.fragment.getActivity(), R.drawable.red_dot_style));
          }
        }
      } catch (Exception e) {
      }
    }
    super.onScrollStateChanged(recyclerView, newState);
  }
}
