/*
 * Models the exam-record reply: data.list holds one entry per attempt, with its start time, how
 * many questions were answered and the exam that was taken. ExamBean is public and static so that
 * WrongTopicBean reuses it for its own entries.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 做题记录（/mv1/user/exam-record）
 */
public class TakeNotesBean {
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
            private String start_time;
            /**
             * Arrives as an int while the exam's totals below are strings, so any arithmetic that
             * mixes them needs a parse first.
             */
            private int answered_count;
            private ExamBean exam;

            public String getStart_time() {
                return start_time;
            }

            public int getAnswered_count() {
                return answered_count;
            }

            public ExamBean getExam() {
                return exam;
            }
        }
    }

    public static class ExamBean {
        private String id;
        private String name;
        private String type_name;
        /**
         * Question totals are kept as strings exactly as sent.
         */
        private String count_questions;
        private String wrong_questions;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getCount_questions() {
            return count_questions;
        }

        public String getWrong_questions() {
            return wrong_questions;
        }
    }
}
