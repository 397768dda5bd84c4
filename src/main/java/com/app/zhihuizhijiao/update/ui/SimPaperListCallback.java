package com.app.zhihuizhijiao.update.ui;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.SimPaperListEntity;
import com.google.gson.Gson;

/**
 * Loads the simulated paper list into the adapter, replacing earlier data.
 */
class SimPaperListCallback extends AuthActivityCallback {
    
    final SimPaperListActivity activity;

    SimPaperListCallback(SimPaperListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            SimPaperListEntity bean = new Gson().fromJson(body, SimPaperListEntity.class);
            // A null body or null data leaves the current list unchanged, and a body that fails to
            // parse goes to onFailureMessage.
            if (bean != null && bean.getData() != null) {
                activity.adapter.setNewData(bean.getData());
            }
        } catch (Exception e) {
            onFailureMessage(body);
        }
    }

    /**
     * Failures are ignored, so the list just stays as it was.
     */
    @Override
    public void onFailureMessage(String message) {

    }
}
