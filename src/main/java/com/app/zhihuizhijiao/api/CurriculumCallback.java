/*
 * Delivers one page of curriculum items to a CurriculumListener and signals when that page was the
 * last.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.bean.CurriculumBean;
import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.listener.CurriculumListener;
import com.google.gson.Gson;

class CurriculumCallback extends AuthActivityCallback {

    final CurriculumRequester owner;
    final CurriculumListener listener;
    final int pageNo;

    CurriculumCallback(CurriculumRequester owner, Context context, CurriculumListener listener, int pageNo) {
        super(context);
        this.owner = owner;
        this.listener = listener;
        this.pageNo = pageNo;
    }

    @Override
    public void onFailureMessage(String msg) {

    }

    @Override
    public void onSuccessBody(String body) {
        Gson parser = new Gson();
        try {
            CurriculumBean curriculumBean = parser.fromJson(body, CurriculumBean.class);
            listener.onCurriculumLoaded(curriculumBean.getData().getList());
            // With pageNo 3 and a page count of 3, the list is delivered and then onNoMoreData
            // follows. A page count of 0 also ends paging from page 1. If pagination is absent,
            // the list is already delivered and the exception skips this check.
            if (pageNo >= curriculumBean.getData().getPagination().getPageCount()) {
                listener.onNoMoreData();
            }
        } catch (Exception e) {

        }
    }


}
