/*
 * Receives the classroom list response for SimPaperFragment, parses it with Gson into
 * SimPaperBean, and replaces the fragment adapter's data with the parsed list.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.SimPaperBean;
import com.google.gson.Gson;

class SimPaperClassroomsCallback extends AuthActivityCallback {
    final SimPaperFragment fragment;

    SimPaperClassroomsCallback(SimPaperFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessBody(String body) {
        // A body that fails to parse goes to onFailureMessage and leaves the old list as it was.
        try {
            Gson gson = new Gson();
            // Gson returns null for a null or empty body, which the check below treats like a
            // response without data, leaving the list unchanged.
            SimPaperBean simPaperBean = gson.fromJson(body, SimPaperBean.class);
            if (simPaperBean != null && simPaperBean.getData() != null) {
                // Replaces the adapter's data rather than appending to it, so the adapter shows
                // only the latest response.
                this.fragment.adapter.setNewData(simPaperBean.getData().getList());
            }
        } catch (Exception e) {
            onFailureMessage(body);
        }

    }

    @Override
    public void onFailureMessage(String message) {
    }
}
