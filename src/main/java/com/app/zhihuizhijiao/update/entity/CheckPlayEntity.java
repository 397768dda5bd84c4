/*
 * Play-check response: code and msg describe the call, and data.status gives the result. There are
 * no setters, so only reflective parsing fills the fields.
 */
package com.app.zhihuizhijiao.update.entity;

/**
 * 播放前的流量状态检查，status 为 1 时可以播放
 */
public class CheckPlayEntity {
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
