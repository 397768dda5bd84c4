/*
 * Parses a successful response with Gson into a banner bean and shows the first banner's image and
 * link on the fragment; failures are ignored.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.HomeBannerBean;
import com.google.gson.Gson;

import java.util.List;

/**
 * 课程页横幅广告：取第一条广告的图片和链接。没有广告时不显示横幅。
 */
class CurriculumBannerCallback extends AuthActivityCallback {
    final CurriculumFragment fragment;

    CurriculumBannerCallback(CurriculumFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessBody(String body) {
        List<HomeBannerBean.DataBean> list = new Gson().fromJson(body, HomeBannerBean.class).getData();
        // The view check skips the update when the fragment's view no longer exists, for example
        // when it was destroyed while the request was running.
        if (list != null && !list.isEmpty() && fragment.getView() != null) {
            fragment.showBanner(list.get(0).getImg(), list.get(0).getUrl());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
    }
}
