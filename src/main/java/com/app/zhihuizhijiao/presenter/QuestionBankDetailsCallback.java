/*
 * Parses one page of exam papers and passes its list to the presenter's view, then calls
 * onLoadMoreEnd when this page number has reached the reported page count. Parse or shape errors
 * are caught and only logged, and failure messages are only logged too, so the view hears nothing
 * on failure.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.ExaminationPaperBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;

/**
 * 一页试卷；页码到了总页数就告诉页面没有更多了。
 */
class QuestionBankDetailsCallback extends AuthActivityCallback {
    final QuestionBankDetailsPresenterImpl presenter;
    /**
     * The page that was requested, kept to compare with pageCount.
     */
    final int page;

    QuestionBankDetailsCallback(QuestionBankDetailsPresenterImpl presenter, Context context, int page) {
        super(context);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccessBody(String body) {
        if (presenter.view == null) {
            return;
        }
        try {
            ExaminationPaperBean bean = new Gson().fromJson(body, ExaminationPaperBean.class);
            presenter.view.onDataLoaded(bean.getData().getList());
            // 最后一页
            if (page >= bean.getData().getPagination().getPageCount()) {
                presenter.view.onLoadMoreEnd();
            }
        } catch (Exception e) {
            AppLog.print(e.getMessage());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        AppLog.print(msg);
    }
}
