/*
 * Holds the parsed response listing classrooms that have a simulated exam paper: data wraps a list
 * whose entries each carry a classroom id and name.
 */
package com.app.zhihuizhijiao.update.entity;

import java.util.List;

/**
 * 有模拟试卷的班级
 */
public class SimPaperBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Has getters but no setters, so it is filled only by code that writes the fields
         * directly; it is null until then.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String classroom_id;
            private String classroom_name;

            public String getClassroom_id() {
                return classroom_id;
            }

            public String getClassroom_name() {
                return classroom_name;
            }
        }
    }
}
