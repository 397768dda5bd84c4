package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.InformationBean;
import com.app.zhihuizhijiao.utils.AppLog;

class SecretPapersCallback extends AuthActivityCallback {

    final SecretPapersActivity activity;
    final boolean isLoadMore;

    /**
     * isLoadMore tells whether this response adds a page or refreshes the list.
     */
    SecretPapersCallback(SecretPapersActivity activity, Context context, boolean isLoadMore) {
        super(context);
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onFailureMessage(String message) {
        // Failures are logged and both refresh indicators are finished, as on success.
        AppLog.print(message);
        activity.mSmartRefreshLayout.c();
        activity.mSmartRefreshLayout.f();
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            Gson gson = new Gson();
            InformationBean bean = gson.fromJson(body, InformationBean.class);
            // Both refresh indicators are finished before the body is checked, so an empty reply
            // still stops the spinners.
            activity.mSmartRefreshLayout.c();
            activity.mSmartRefreshLayout.f();
            if (isLoadMore) {
                // On load more, footers are removed and loading more is turned on again before the
                // page end is checked.
                activity.adapter.removeAllFooterView();
                activity.mSmartRefreshLayout.o(true);
            }
            // An empty or missing list leaves the current data and page unchanged.
            if (bean != null && bean.getData() != null && bean.getData().getList().size() > 0) {
                activity.adapter.addData(bean.getData().getList());
                // The page comes back as a string; a value that is not a number throws and is
                // handed to onFailureMessage below. Example: page "3" of pageCount 3 turns off
                // loading more.
                activity.page = Integer.parseInt(bean.getData().getPagination().getPage());
                if (activity.page == bean.getData().getPagination().getPageCount()) {
                    activity.mSmartRefreshLayout.o(false);
                }
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailureMessage(body);
        }

    }
}
