/*
 * Turns the buy popup's confirm click into an order. It dismisses the popup, wraps the paper's
 * classroom id as the single goods entry of a GoodListBean, serializes that with Gson and starts
 * OrderPayActivity with the JSON and the presale flag.
 */
package com.app.zhihuizhijiao.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.bean.GoodListBean;
import com.app.zhihuizhijiao.ui.activity.OrderPayActivity;
import com.google.gson.Gson;

import java.util.Collections;

/**
 * 购买弹窗的确定：关掉弹窗，带着试卷所在的班级和它是否预售去下单。
 */
class BuyClickListener implements View.OnClickListener {
    final QuestionBuyPopup popup;
    final ExaminationPaperListBean bean;
    final Context context;

    BuyClickListener(QuestionBuyPopup popup, ExaminationPaperListBean bean, Context context) {
        this.popup = popup;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        GoodListBean goods = new GoodListBean();
        GoodListBean.GoodsListBean item = new GoodListBean.GoodsListBean();
        // getClassroom_id returns a String, and Integer.parseInt throws NumberFormatException on
        // anything but a plain integer; by then the popup is already dismissed.
        item.setClassroom_id(Integer.parseInt(bean.getClassroom_id()));
        goods.setGoods_list(Collections.singletonList(item));
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("goods_list", new Gson().toJson(goods));
        intent.putExtra("is_presale", bean.getIs_presale());
        context.startActivity(intent);
    }
}
