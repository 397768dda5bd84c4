/*
 * Handles the discount request. On success it parses the body with Gson, loads the image into
 * ivDzBg, sets the discount text, starts the fragment's countdown from the end time, and then
 * shows layouDz. A null entity or null data, any exception along that path, or a failure response
 * hides layouDz instead.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.DiscoutEntity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

class CurriculumDiscountCallback extends AuthActivityCallback {
    final CurriculumFragment fragment;

    CurriculumDiscountCallback(CurriculumFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessBody(String str) {
        try {
            DiscoutEntity discoutEntity = new Gson().fromJson(str, DiscoutEntity.class);
            if (discoutEntity == null || discoutEntity.getData() == null) {
                this.fragment.layouDz.setVisibility(View.GONE);
                return;
            }
            // An empty image string skips the Glide load, so ivDzBg is left as it was.
            if (!TextUtils.isEmpty(discoutEntity.getData().getImg())) {
                Glide.with(this.fragment.getActivity()).load(discoutEntity.getData().getImg()).into(this.fragment.ivDzBg);
            }
            this.fragment.tvZk.setText(discoutEntity.getData().getDiscount());
            this.fragment.startCountdown(discoutEntity.getData().getEnd_time());
            this.fragment.layouDz.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            this.fragment.layouDz.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailureMessage(String str) {
        // 没有折扣（如换了科目）时不再显示上一次的折扣
        this.fragment.layouDz.setVisibility(View.GONE);
    }
}
