/*
 * Shows each learning record's title and a line with minutes studied and the last update time,
 * using the fixed adapter_study_record_item layout; the adapter starts with no data.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.LearningRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 学习记录行
 */
public class StudyRecordAdapter extends BaseQuickAdapter<LearningRecordBean.DataBean.ListBean, BaseViewHolder> {

    public StudyRecordAdapter() {
        super(R.layout.adapter_study_record_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LearningRecordBean.DataBean.ListBean item) {
        holder.setText(R.id.tv_Title, item.getTitle());
        // For 30 minutes the line begins "学习30分钟", then two spaces and the update time as
        // received.
        holder.setText(R.id.tv_Time, "学习" + item.getLearn_time() + "分钟  " + item.getUpdated_at());
    }
}
