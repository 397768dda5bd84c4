/*
 * Parses one page of learning records and gives the list to the Mine view. Request failures are
 * shown as a toast.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.LearningRecordBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 学习记录：一页记录交给视图，空页给空列表
 */
class LearningRecordCallback extends AuthActivityCallback {

    final MinePresenterImpl presenter;

    LearningRecordCallback(MinePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessBody(String body) {
        LearningRecordBean bean = new Gson().fromJson(body, LearningRecordBean.class);
        if (presenter.view != null) {
            // A missing data object and a missing list both become an empty list, so the view
            // receives a non-null list.
            presenter.view.onLearningRecords(bean.getData() == null || bean.getData().getList() == null
                    ? new ArrayList<>() : bean.getData().getList());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show(msg);
    }
}
