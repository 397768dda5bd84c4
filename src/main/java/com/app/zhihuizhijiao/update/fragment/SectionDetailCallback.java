/*
 * Receives the response for one section's paper list and stores it in the section row the user
 * opened. The body is parsed with Gson into a section entry. That entry's data replaces the data
 * of the adapter item at the fragment's clickedPosition, and only that row is redrawn. Failed
 * requests and parse errors are both logged and nothing else happens.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;

/**
 * 章节下的试卷：放进点开的那一行并刷新它。
 */
class SectionDetailCallback extends AuthActivityCallback {
    final NewQuestionDetailsFragment fragment;

    SectionDetailCallback(NewQuestionDetailsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            SectionBean.DataBean.ListBean section = new Gson().fromJson(body, SectionBean.DataBean.ListBean.class);
            // clickedPosition must still point at the opened row when the response arrives. If the
            // list changed in the meantime, the data lands on whatever row now sits at that index.
            fragment.sectionAdapter.getData().get(fragment.clickedPosition).setData(section.getData());
            fragment.sectionAdapter.notifyItemChanged(fragment.clickedPosition);
        } catch (Exception e) {
            // A malformed body, a null field or an index outside the adapter's data all end up
            // here, and the list is left unchanged.
            AppLog.print(e.getMessage());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        AppLog.print(msg);
    }
}
