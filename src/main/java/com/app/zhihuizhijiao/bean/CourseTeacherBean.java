/*
 * Holds one reply with a list of teacher rows in data; each row carries id, name, image, title,
 * description and the follow flag.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 套餐的老师（/mv1/combo/teacher）。
 */
public class CourseTeacherBean {

    /**
     * code and msg have no getters in this class, so callers can only read data.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String img;
        /** 职称 */
        private String social_title;
        /** 简介 */
        private String desc;
        /** 当前用户是否已关注 */
        private boolean subscibe;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getSocial_title() {
            return social_title;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * The getter keeps the field's spelling, subscibe, so anything looking it up by name must
         * use that spelling.
         */
        public boolean isSubscibe() {
            return subscibe;
        }
    }
}
