/*
 * Holds the pay-method reply: code, msg and an int status inside data, which reads 0 when unset.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 支付方式的回复：data.status。
 */
public class PayMethodBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
