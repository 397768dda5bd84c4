/*
 * An id-and-name pair for one question-filter entry; both are set once in the constructor and only
 * read afterwards.
 */
package com.app.zhihuizhijiao.bean;

/**
 * 题目筛选下拉框的一项
 */
public class QuestionPopBean {
    private String id;
    private String name;

    public QuestionPopBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
