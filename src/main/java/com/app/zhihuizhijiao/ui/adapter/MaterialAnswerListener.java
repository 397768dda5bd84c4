/*
 * Turns a choice made in a material question's SingleChoiceLayout into a stored answer: the key
 * "正确" becomes "1" and any other key becomes "0". The answer goes out through the adapter's
 * answerListener with the question id and the topic id, and then the row is redrawn.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.ui.custom_view.SingleChoiceLayout;
import com.chad.library.adapter.base.BaseViewHolder;

class MaterialAnswerListener implements SingleChoiceLayout.OnAnswerSelectListener{
    final MaterialAdapter adapter;
    final AllPaperTitleBean.Topic.Material.MaterialTopic topic;
    final BaseViewHolder holder;

    MaterialAnswerListener(MaterialAdapter adapter, AllPaperTitleBean.Topic.Material.MaterialTopic topic, BaseViewHolder holder) {
        this.adapter=adapter;
        this.topic=topic;
        this.holder=holder;
    }

    @Override
    public void onAnswerSelected(String key, String value) {
        if (key.equals("正确")) {
            topic.setSelectAnswer("1");
        } else  {
            topic.setSelectAnswer("0");
        }
        adapter.answerListener.onAnswerSelect(topic.getSelectAnswer(),String.valueOf(topic.getQuestion_id()),String.valueOf(topic.getId()));
        // getLayoutPosition gives where the row sits now, so the redraw reaches the row in which
        // the choice was made.
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
