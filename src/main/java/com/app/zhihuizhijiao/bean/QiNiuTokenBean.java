/*
 * Holds the upload reply: data carries the object key and the upload token an image upload needs,
 * both read-only strings.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 七牛图片上传的 key 与 token
 */
public class QiNiuTokenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String key;
        private String upload_token;

        public String getKey() {
            return key;
        }

        public String getUpload_token() {
            return upload_token;
        }
    }
}
