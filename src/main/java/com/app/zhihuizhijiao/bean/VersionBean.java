/*
 * Models the update-check reply: code and msg carry the outcome, and data holds the latest
 * version, the forced flag, the download address and the release notes, all strings.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 版本信息：最新版本号、是否强制更新、下载地址和更新说明。
 */
public class VersionBean {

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

        /**
         * A string, so comparing it with the installed version by text order can misorder
         * multi-digit parts.
         */
        private String last_version;
        /**
         * "1" 强制更新
         */
        private String forced_update;
        private String download_url;
        private String update_detail;

        public String getLast_version() {
            return last_version;
        }

        public String getForced_update() {
            return forced_update;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getUpdate_detail() {
            return update_detail;
        }
    }
}
