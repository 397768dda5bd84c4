/*
 * Shows the courses in a study plan with name and learner count; the constructor takes no data, so
 * the list is supplied to the adapter later.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 学习计划里的一门课程：名称和已学习人数
 */
public class MyCoursesPlanAdapter extends BaseQuickAdapter<CourseEntity.DataBean.ListBeanX, BaseViewHolder> {

    public MyCoursesPlanAdapter() {
        super(R.layout.adapter_study_record_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseEntity.DataBean.ListBeanX item) {
        holder.setText(R.id.tv_Title, item.getName());
        // A number of 120 displays as "120已学习".
        holder.setText(R.id.tv_Time, item.getNumber() + "已学习");
    }
}
