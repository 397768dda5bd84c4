/*
 * Exam years arrive as a bare list of integers under data.
 */
package com.app.zhihuizhijiao.bean;

import java.util.List;

/**
 * 考试年份
 */
public class YearBean {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
