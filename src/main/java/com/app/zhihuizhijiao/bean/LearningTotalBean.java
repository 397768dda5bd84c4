/*
 * Holds the learning-summary reply: code, msg and a data object with the points and learn time,
 * both kept as text.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 学习统计（“我的”页 onLearningTotal）。
 */
public class LearningTotalBean {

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
        /** 积分 */
        private String integral;
        /** 学习时长（分钟） */
        private String learn_time;

        /**
         * Returns the text as received. A caller that shows it as a number must parse it and
         * handle null.
         */
        public String getIntegral() {
            return integral;
        }

        public String getLearn_time() {
            return learn_time;
        }
    }
}
