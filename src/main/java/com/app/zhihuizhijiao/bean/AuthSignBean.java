/*
 * Parsed login response; the token is read through getData().getTk(), and data stays null when the
 * response carries none.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 登录/授权登录的回复：data.tk 是登录 token。
 */
public class AuthSignBean {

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
        private String tk;

        public String getTk() {
            return tk;
        }
    }
}
