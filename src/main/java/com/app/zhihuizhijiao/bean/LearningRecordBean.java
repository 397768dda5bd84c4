/*
 * Holds the learning-record reply: code, msg and a data object with a list of rows, each row
 * having title, cover, learn time and update time.
 */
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
            /**
             * Every row field is a String, learn_time included. Totalling minutes across rows
             * means parsing each value, and a null or non-numeric one must be skipped or the parse
             * fails.
             */
            private String title;
            private String cover;
            /** 学习时长（分钟） */
            private String learn_time;
            private String updated_at;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getLearn_time() {
                return learn_time;
            }

            public String getUpdated_at() {
                return updated_at;
            }
        }
    }
}
