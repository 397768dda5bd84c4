/*
 * Holds the payment result reply: the trade number and total amount, both as text.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 支付结果
 */
public class PayResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String out_trade_no;
        private String total_amount;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }
}
