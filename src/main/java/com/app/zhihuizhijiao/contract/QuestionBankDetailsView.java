/*
 * Receives pages of exam papers for the detail page, or onLoadMoreEnd once paging is exhausted.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;

import java.util.List;

/**
 * 题库详情（一个班级一种类型的试卷）页面
 */
public interface QuestionBankDetailsView {

    void onDataLoaded(List<ExaminationPaperListBean> data);

    /**
     * 已到最后一页
     */
    void onLoadMoreEnd();
}
