/*
 * Stores the choice for a true/false exam topic, reports it to the adapter's topicListener with
 * child id "0", then redraws the topic's row.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.ui.custom_view.SingleChoiceLayout;
import com.chad.library.adapter.base.BaseViewHolder;

class ExamSingleChoiceListener implements SingleChoiceLayout.OnAnswerSelectListener {
    final ExamTopicsAdapter examTopicsAdapter;
    final AllPaperTitleBean.Topic topic;
    final BaseViewHolder holder;

    ExamSingleChoiceListener(ExamTopicsAdapter examTopicsAdapter, AllPaperTitleBean.Topic topic, BaseViewHolder holder) {
        this.examTopicsAdapter = examTopicsAdapter;
        this.topic = topic;
        this.holder = holder;
    }

    @Override
    public void onAnswerSelected(String key, String value) {
        // Only the key 正确 ("correct") maps to "1"; every other key maps to "0", and the value
        // argument is not consulted.
        if (key.equals("正确")) {
            topic.setSelectAnswer("1");
        } else {
            topic.setSelectAnswer("0");
        }
        examTopicsAdapter.topicListener.onTopicAnswer(topic.getSelectAnswer(), String.valueOf(topic.getId()), "0");
        examTopicsAdapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
