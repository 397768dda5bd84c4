package com.app.zhihuizhijiao.listener;

import com.app.zhihuizhijiao.bean.OrderBean;

/**
 * 订单回调
 */
public interface OrderListener {

    void onOrderLoaded(OrderBean.DataBean order);

    void onOrderRevoked();
}
