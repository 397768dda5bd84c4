/*
 * Click action that passes the exam topic's id, turned into a string, to the adapter's
 * topicListener via onTopicClick; no other field of the topic is sent.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.utils.ClickAction;

class TopicIdClickAction extends ClickAction {
    final ExamTopicsAdapter examTopicsAdapter;
    final AllPaperTitleBean.Topic topic;

    TopicIdClickAction(ExamTopicsAdapter examTopicsAdapter, AllPaperTitleBean.Topic topic) {
        this.examTopicsAdapter = examTopicsAdapter;
        this.topic = topic;
    }

    @Override
    public void onAction() {
        examTopicsAdapter.topicListener.onTopicClick(String.valueOf(topic.getId()));
    }
}
