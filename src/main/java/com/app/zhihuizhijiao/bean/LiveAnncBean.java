/*
 * Holds the live announcement reply; only data, with its content text, is readable.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 直播公告
 */
public class LiveAnncBean {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
