package com.app.zhihuizhijiao.contract;

import android.content.Context;

import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.bean.WXPayBean;

import java.util.List;

/**
 * 订单支付页
 */
public interface OrderPayView {

    /** 显示订单（预览或已有订单） */
    void bindOrder(OrderBean.DataBean data);

    /** 下单成功，去网页支付 */
    void openWebPay(int orderId);

    /** 下单成功，先取手机状态和存储权限再支付 */
    void requestPermissions(int orderId);

    /** 微信支付参数 */
    void startWeChatPay(WXPayBean.DataBean data);

    /** 在子线程里调起支付 */
    void runInBackground(String data);

    /** 支付完成 */
    void openPayComplete(String out_trade_no, String total_amount);

    /** 权限被总是拒绝时去设置页 */
    void showSettingDialog(Context context, List<String> permissions);
}
