package com.app.zhihuizhijiao.ui.adapter;

/**
 * Relays answers and taps from a material group to the exam topics listener, unchanged.
 */
class MaterialAnswerForwarder implements MaterialAdapter.MaterialAdapterListener {
    final ExamTopicsAdapter examTopicsAdapter;

    MaterialAnswerForwarder(ExamTopicsAdapter examTopicsAdapter1) {
        examTopicsAdapter = examTopicsAdapter1;
    }

    public void onAnswerSelect(String paramString1, String paramString2, String paramString3) {
        examTopicsAdapter.topicListener.onTopicAnswer(paramString1, paramString2, paramString3);
    }

    public void onQuestionClick(String paramString) {
        examTopicsAdapter.topicListener.onTopicClick(paramString);
    }
}
