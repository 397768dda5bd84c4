/*
 * Handles the exam-paper page response for NewQuestionDetailsFragment. On success it first
 * finishes the refresh layout's pending states, then parses the JSON into ExaminationPaperBean,
 * appends the papers to questionAdapter and records the returned page. Failures are only logged.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.ExaminationPaperBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;

class NewQuestionPapersCallback extends AuthActivityCallback {
    final NewQuestionDetailsFragment fragment;

    NewQuestionPapersCallback(NewQuestionDetailsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onFailureMessage(String msg) {
        AppLog.print(msg);
    }

    @Override
    public void onSuccessBody(String resp) {
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.c();
            fragment.refreshLayout.f();
        }
        // Any parse or data error is printed and swallowed, and papers already appended stay in
        // the adapter.
        try {
            ExaminationPaperBean examinationPaperBean = new Gson().fromJson(resp, ExaminationPaperBean.class);
            if (examinationPaperBean != null && examinationPaperBean.getData() != null && examinationPaperBean.getData().getList().size() > 0) {
                fragment.questionAdapter.addData(examinationPaperBean.getData().getList());
                fragment.page = Integer.parseInt(examinationPaperBean.getData().getPagination().getPage());
                // Example: page "3" with pageCount 3 ends further loading through h(). An empty
                // list skips this whole block, so the page stays unchanged.
                if (fragment.page == examinationPaperBean.getData().getPagination().getPageCount()) {
                    fragment.refreshLayout.h();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
