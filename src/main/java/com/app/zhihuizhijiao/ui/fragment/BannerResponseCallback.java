/*
 * Turns the home banner response into the banner carousel. It parses the JSON body with Gson into
 * HomeBannerBean and copies each entry into an AdvertiseBean list item. When at least one item
 * arrives, it rebuilds the indicator dots, puts a new BannerAdapter on the banner RecyclerView and
 * swaps the scroll listener that moves the dots. It writes straight into HomePageFragment's llDot,
 * rvBanner and bannerDotListener fields, so it must run while that fragment's views exist. An
 * empty list leaves the old banner and dots as they were.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.AdvertiseBean;
import com.app.zhihuizhijiao.bean.HomeBannerBean;
import com.app.zhihuizhijiao.ui.adapter.BannerAdapter;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class BannerResponseCallback extends AuthActivityCallback {
  /**
   * Fragment whose dot row, banner view and listener field this callback rewrites.
   */
  final HomePageFragment fragment;

  BannerResponseCallback(HomePageFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void onSuccessBody(String body) {
    HomeBannerBean homeBannerBean = new Gson().fromJson(body, HomeBannerBean.class);
    // Each entry is copied field by field into the AdvertiseBean list-item type, and that list is
    // what gets passed to BannerAdapter.
    List bannerList = new ArrayList<>();
    Iterator iterator = homeBannerBean.getData().iterator();
    while (iterator.hasNext()) {
      HomeBannerBean.DataBean dataBean = (HomeBannerBean.DataBean)iterator.next();
      AdvertiseBean.DataBean.ListBean listBean = new AdvertiseBean.DataBean.ListBean();
      listBean.setId(dataBean.getId());
      listBean.setCategory_id(dataBean.getCategory_id());
      listBean.setName(dataBean.getName());
      listBean.setImg(dataBean.getImg());
      listBean.setContent(dataBean.getContent());
      listBean.setUrl(dataBean.getUrl());
      listBean.setCreated_at(dataBean.getCreated_at());
      listBean.setUpdated_at(dataBean.getUpdated_at());
      bannerList.add(listBean);
    }
    
    if (bannerList.size() > 0) {
      // Old dots are cleared first, so a repeated response doesn't add a second row; one dot is
      // then added per banner.
      this.fragment.llDot.removeAllViews();
      View view;
      int i = 0;
      while (true) {
        if (i < bannerList.size()) {
          view = new View(this.fragment.getActivity());
          // The first dot starts out selected, matching banner position 0: it is 10dp wide instead
          // of 5dp and uses the oval drawable.
          if (i == 0) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(AppUtils.dpToPx(10.0F), AppUtils.dpToPx(5.0F));
            param.setMargins(AppUtils.dpToPx(3.0F), 0, 0, 0);
            view.setLayoutParams(param);
            view.setBackground(ContextCompat.getDrawable(this.fragment.getActivity(), R.drawable.red_oval_style));
          } else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F));
            param.setMargins(AppUtils.dpToPx(3.0F), 0, 0, 0);
            view.setLayoutParams(param);
            view.setBackground(ContextCompat.getDrawable(this.fragment.getActivity(), R.drawable.red_dot_style));
          }
          this.fragment.llDot.addView(view);
          i++;
          continue;
        }
        // The loop reaches this point once every dot exists. The adapter is built over the same
        // list, so dot i matches banner i.
        BannerAdapter bannerAdapter = new BannerAdapter(this.fragment.getActivity(), bannerList);
        // Horizontal, not reversed.
        this.fragment.rvBanner.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.fragment.rvBanner.setHasFixedSize(true);
        this.fragment.rvBanner.setAdapter(bannerAdapter);
        if (bannerList.size() == 0) {
          fragment.rvBanner.setAutoPlaying(false);
        } else {
          fragment.rvBanner.setAutoPlaying(true);
        }
        // The listener for the previous banners is replaced, so only the current list moves the dots.
        this.fragment.rvBanner.removeOnScrollListener(this.fragment.bannerDotListener);
        this.fragment.bannerDotListener = new BannerDotScrollListener(this, bannerList);
        this.fragment.rvBanner.addOnScrollListener(this.fragment.bannerDotListener);
        break;
      }
    }
  }

  /**
   * A failed request is ignored, and whatever banner was shown before stays in place.
   */
  @Override
  public void onFailureMessage(String message) {}
}
