/*
 * Holds the news category list; data is the array itself, each entry an id and a name, both text.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 资讯分类
 */
public class NewTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
