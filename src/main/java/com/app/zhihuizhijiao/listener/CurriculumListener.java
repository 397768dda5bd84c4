/*
 * Delivers course pages, an end-of-paging signal and the subject group list through three separate
 * callbacks.
 */
package com.app.zhihuizhijiao.listener;

import com.app.zhihuizhijiao.bean.CurriculumBean;
import com.app.zhihuizhijiao.bean.SubjectBean;

import java.util.List;

/**
 * 课程分页列表与科目列表回调
 */
public interface CurriculumListener {

    void onCurriculumLoaded(List<CurriculumBean.DataBean.ListBean> list);

    /**
     * 已到最后一页
     */
    void onNoMoreData();

    void onSubjectsLoaded(List<SubjectBean.DataBean> data);
}
