/*
 * A single exam paper row, reused by the paper and exclusive-paper page replies. Nearly every
 * field has a getter and a setter, so a screen can change a row in place before passing it on.
 */
package com.app.zhihuizhijiao.bean;

import java.io.Serializable;

/**
 * One exam paper; handed between screens as an extra, so it is Serializable.
 */
public class ExaminationPaperListBean implements Serializable {

    /**
     * Only paid_status and answered_count are ints, and they read 0 when unset. Every other field
     * is a String and reads null when unset, so comparisons on is_free, is_presale or type_id
     * should test for null first.
     */
    private String id;
    private String name;
    private String year;
    private String count_questions;
    private String type_id;
    private String is_free;
    private String is_presale;
    private int paid_status;
    private String classroom_id;
    /**
     * time and answered_count have getters only. Every other field can be overwritten through its
     * setter, which changes this same instance, including any copy that another holder still
     * references.
     */
    private String time;
    private int answered_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCount_questions() {
        return count_questions;
    }

    /**
     * count_questions stays text; a caller needing a number must parse it.
     */
    public void setCount_questions(String count_questions) {
        this.count_questions = count_questions;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getIs_presale() {
        return is_presale;
    }

    public void setIs_presale(String is_presale) {
        this.is_presale = is_presale;
    }

    public int getPaid_status() {
        return paid_status;
    }

    public void setPaid_status(int paid_status) {
        this.paid_status = paid_status;
    }

    public String getClassroom_id() {
        return classroom_id;
    }

    public void setClassroom_id(String classroom_id) {
        this.classroom_id = classroom_id;
    }

    public String getTime() {
        return time;
    }

    public int getAnswered_count() {
        return answered_count;
    }
}
