/*
 * Gathers every exam-data callback in one listener: paper lists, sections, one section's papers,
 * subject groups, exam years as integers, exam types and the end-of-paging signal. An implementer
 * must supply all seven, even if it uses only some of them.
 */
package com.app.zhihuizhijiao.listener;

import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.bean.TypeListBean;

import java.util.List;

/**
 * 考试试题数据回调
 */
public interface ExamListener {

    /**
     * 试卷列表（班级考试、按类型的考试）
     */
    void onExamsLoaded(List<ExaminationPaperListBean> list);

    /**
     * 分区列表
     */
    void onSectionsLoaded(List<SectionBean.DataBean.ListBean> list);

    /**
     * 一个分区下的试卷
     */
    void onSectionLoaded(List<SectionBean.DataBean.ListBean.ListDataBean> list);

    void onSubjectsLoaded(List<SubjectBean.DataBean> data);

    void onYearsLoaded(List<Integer> years);

    void onExamTypesLoaded(List<TypeListBean.DataBean> types);

    /**
     * 已到最后一页
     */
    void onNoMoreData();
}
