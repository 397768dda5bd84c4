/*
 * Models the trial-lesson reply: code and msg carry the outcome, and data.list holds each public
 * lesson with its id, name, image and a combo id. Every field is a string with no setter, so each
 * value is used as received.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 试听课程：首页公开课列表的每一项。
 */
public class TrialVideoBean {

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

            private String id;
            private String name;
            private String img;
            /**
             * Kept apart from the lesson's own id; the two are separate values.
             */
            private String combo_id;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getCombo_id() {
                return combo_id;
            }
        }
    }
}
