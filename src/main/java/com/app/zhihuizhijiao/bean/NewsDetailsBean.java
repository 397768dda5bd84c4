/*
 * Holds a news detail reply: a data object with the title and the body content.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 资讯详情
 */
public class NewsDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
