/*
 * Holds the user's question banks, one row per classroom, with an id, name, exam count, paid
 * status and a selection flag.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 我的题库：用户加入的题库（班级），题库页和学习计划都用它。
 */
public class MyQuestionBankBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String classroom_id;
            private String classroom_name;
            /**
             * count_exam is text, so showing or summing it as a number needs parsing.
             */
            private String count_exam;
            /** 1 已购买，0 未购买 */
            private int paid_status;
            /**
             * The only field with a setter, so a screen can tick rows in place. It reads false
             * until set, and because the list is shared, every holder of that list sees the
             * change.
             */
            private boolean select;

            public String getClassroom_id() {
                return classroom_id;
            }

            public String getClassroom_name() {
                return classroom_name;
            }

            public String getCount_exam() {
                return count_exam;
            }

            public int getPaid_status() {
                return paid_status;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
