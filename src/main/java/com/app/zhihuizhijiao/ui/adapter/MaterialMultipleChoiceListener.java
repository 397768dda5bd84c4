/*
 * Records a multiple-choice answer for a sub-question inside a material topic whenever an option
 * is checked or unchecked. It reports the answer through the material adapter's answerListener and
 * redraws that row.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.ui.custom_view.MultipleChoiceLayout;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MaterialMultipleChoiceListener implements MultipleChoiceLayout.MultipleChoiceListener {
    final MaterialAdapter materialAdapter;
    final AllPaperTitleBean.Topic.Material.MaterialTopic materialTopic;
    final BaseViewHolder holder;

    MaterialMultipleChoiceListener(MaterialAdapter materialAdapter, AllPaperTitleBean.Topic.Material.MaterialTopic materialTopic, BaseViewHolder holder) {
        this.materialAdapter = materialAdapter;
        this.materialTopic = materialTopic;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(String key, String value, boolean isChecked) {
        // The list is created on the first change because an unanswered sub-question can hold
        // null.
        if (materialTopic.getSelectAnswerList() == null) {
            List list = new ArrayList<String>();
            materialTopic.setSelectAnswerList(list);
        }
        if (isChecked) {
            materialTopic.getSelectAnswerList().add(value);
        } else {
            materialTopic.getSelectAnswerList().remove(value);
        }
        // Sorting keeps the answer independent of click order, e.g. checking D then B reports [B,
        // D] through getAnswer.
        Collections.sort(materialTopic.getSelectAnswerList());
        // The parent question id goes as the question id, and the sub-question's own id as the
        // child id.
        materialAdapter.answerListener.onAnswerSelect(materialAdapter.getAnswer(materialTopic.getSelectAnswerList()), String.valueOf(materialTopic.getQuestion_id()), String.valueOf(materialTopic.getId()));
        materialAdapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
