package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 学习记录（“我的”页 onLearningRecords）。
 */
public class LearningRecordBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
        }
    }
}
