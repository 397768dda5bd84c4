/*
 * Holds a response with a status code, a message and a list of paper entries (DataBean). Each
 * entry is described by string fields such as year, score, question count, the free and presale
 * flags, and the subject and type ids, plus an integer paid_status. The class only stores values;
 * it does not check or convert any field.
 */
package com.app.zhihuizhijiao.update.entity;

import java.io.Serializable;
import java.util.List;

public class SimPaperListEntity implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set; this class treats an empty list no differently from any other.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Numeric-looking values such as total_score, count_questions and year are kept as strings, so
     * callers must parse them and handle blank or non-numeric text themselves.
     */
    public static class DataBean implements Serializable {

        private String year;
        private String total_score;
        private String name;
        private String id;
        private String is_free;
        private String is_presale;
        private String time;
        private String count_questions;
        private String subject_id;

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getType_id() {
            return type_id;
        }

        /**
         * paid_status has a getter but no setter, so it stays 0 unless the field is written
         * directly.
         */
        public int getPaid_status() {
            return paid_status;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        /**
         * These two fields are declared after the methods that use them; field order has no effect
         * in Java, and they belong to each entry like the fields above.
         */
        private int paid_status;
        private String type_id;
        public String getYear() {
            return year;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getIs_free() {
            return is_free;
        }

        public String getIs_presale() {
            return is_presale;
        }

        public String getTime() {
            return time;
        }



        public String getCount_questions() {
            return count_questions;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_free(String is_free) {
            this.is_free = is_free;
        }

        public void setIs_presale(String is_presale) {
            this.is_presale = is_presale;
        }

        public void setTime(String time) {
            this.time = time;
        }


        public void setCount_questions(String count_questions) {
            this.count_questions = count_questions;
        }
    }
}
