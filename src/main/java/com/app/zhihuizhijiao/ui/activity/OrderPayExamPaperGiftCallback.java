/*
 * Handles the exam-paper response for one gift row: it parses the list with Gson, stores it on the
 * gift bean, marks the row expanded and redraws only that row of the activity's giftAdapter. It
 * works together with OrderPayGiftChildClickListener, which calls loadGiftExamPaper while the bean
 * has no paper list.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.update.entity.SimPaperListEntity;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;

/**
 * 赠品包含的模考试卷：存进该赠品并展开这一行。
 */
class OrderPayExamPaperGiftCallback extends AuthActivityCallback {

    final OrderPayActivity activity;
    final OrderBean.DataBean.GoodsListBean.GiftListBean bean;
    final int position;

    OrderPayExamPaperGiftCallback(OrderPayActivity activity, Context context,
                                  OrderBean.DataBean.GoodsListBean.GiftListBean bean, int position) {
        super(context);
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onFailureMessage(String message) {
        // On failure the bean is left unchanged, so the next tap on the row tries the load again.
        AppLog.print(message);
    }

    @Override
    public void onSuccessBody(String body) {
        SimPaperListEntity entity = new Gson().fromJson(body, SimPaperListEntity.class);
        // Once a list is stored, even an empty one, the click listener switches from loading to
        // toggling. If data comes back null, the next tap loads again.
        bean.setSimPaperListEntities(entity.getData());
        bean.setExpand(true);
        // Redraws by the position captured when the row was tapped, so only that gift row rebinds.
        activity.giftAdapter.notifyItemChanged(position);
    }
}
