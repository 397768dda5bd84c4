/*
 * Parses the learning totals and passes the data to the Mine view if one is attached and data is
 * present. Failures are shown as a toast.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.LearningTotalBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * 学习统计：积分和学习时长
 */
class LearningTotalCallback extends AuthActivityCallback {

    final MinePresenterImpl presenter;

    LearningTotalCallback(MinePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        LearningTotalBean bean = new Gson().fromJson(body, LearningTotalBean.class);
        // A reply without data leaves the view unchanged.
        if (presenter.view != null && bean.getData() != null) {
            presenter.view.onLearningTotal(bean.getData());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show(msg);
    }
}
