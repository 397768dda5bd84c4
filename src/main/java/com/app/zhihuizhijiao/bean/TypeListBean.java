/*
 * A flat list of id-name string pairs that serves more than one kind of type list, read as
 * received.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 类型列表 (exam types, feedback types)
 */
public class TypeListBean {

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
