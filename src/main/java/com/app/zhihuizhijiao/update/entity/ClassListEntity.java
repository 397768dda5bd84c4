/*
 * Holds the class list under data, each entry an id and a name; with no setters, the values come
 * from reflective parsing.
 */
package com.app.zhihuizhijiao.update.entity;

import java.util.List;

/**
 * 班级列表
 */
public class ClassListEntity {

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
