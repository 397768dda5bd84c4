/*
 * Records a multiple-choice answer for an exam topic each time one option is checked or unchecked.
 * It reports the combined answer to the adapter's topicListener, then redraws that topic's row.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.ui.custom_view.MultipleChoiceLayout;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ExamMultipleChoiceListener implements MultipleChoiceLayout.MultipleChoiceListener {
    final ExamTopicsAdapter examTopicsAdapter;
    final AllPaperTitleBean.Topic topic;
    final BaseViewHolder holder;

    ExamMultipleChoiceListener(ExamTopicsAdapter examTopicsAdapter, AllPaperTitleBean.Topic topic, BaseViewHolder holder) {
        this.examTopicsAdapter = examTopicsAdapter;
        this.topic = topic;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(String key, String value, boolean isChecked) {

        // The selection list is created on the first change, so a topic that was never answered
        // can hold null.
        if (topic.getSelectAnswerList() == null) {
            List list = new ArrayList<String>();
            topic.setSelectAnswerList(list);
        }
        if (isChecked) {
            topic.getSelectAnswerList().add(value);
        } else {
            topic.getSelectAnswerList().remove(value);
        }
        // Sorting makes the reported answer independent of click order, e.g. checking C then A
        // yields [A, C].
        Collections.sort(topic.getSelectAnswerList());
        examTopicsAdapter.topicListener.onTopicAnswer(examTopicsAdapter.getAnswer(topic.getSelectAnswerList()), String.valueOf(topic.getId()), "0");
        examTopicsAdapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
