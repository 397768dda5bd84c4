/*
 * Click action for a material sub-question that reports the parent question id, as a string, to
 * the material adapter's answerListener; the sub-question's own id is not sent.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.utils.ClickAction;

class MaterialQuestionAction extends ClickAction {

    final MaterialAdapter materialAdapter;
    final AllPaperTitleBean.Topic.Material.MaterialTopic materialTopic;

    MaterialQuestionAction(MaterialAdapter materialAdapter, AllPaperTitleBean.Topic.Material.MaterialTopic materialTopic) {
        this.materialAdapter = materialAdapter;
        this.materialTopic = materialTopic;
    }

    @Override
    public void onAction() {
        materialAdapter.answerListener.onQuestionClick(String.valueOf(materialTopic.getQuestion_id()));
    }
}
