/*
 * Handles the section page response for NewQuestionDetailsFragment: the JSON becomes a
 * SectionBean, its sections are appended to sectionAdapter and the page is recorded, with h()
 * called on the last page. Unlike the paper callback, it leaves the refresh layout's other states
 * alone.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;

class NewQuestionSectionsCallback extends AuthActivityCallback {
    final NewQuestionDetailsFragment fragment;

    NewQuestionSectionsCallback(NewQuestionDetailsFragment fragment, Context context) {

        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onFailureMessage(String msg) {
        AppLog.print(msg);
    }

    @Override
    public void onSuccessBody(String resp) {
        try {
            SectionBean sectionBean = new Gson().fromJson(resp, SectionBean.class);
            if (sectionBean != null && sectionBean.getData() != null && sectionBean.getData().getList().size() > 0) {
                fragment.sectionAdapter.addData(sectionBean.getData().getList());
                // This is the same page field the paper callback sets, so whichever response is
                // handled later decides it.
                fragment.page = Integer.parseInt(sectionBean.getData().getPagination().getPage());
                if (fragment.page == sectionBean.getData().getPagination().getPageCount()) {
                    fragment.refreshLayout.h();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
