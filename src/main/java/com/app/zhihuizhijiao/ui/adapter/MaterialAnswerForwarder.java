/*
 * Relays the material adapter's answer and question-click callbacks unchanged to the exam
 * adapter's topicListener, so material sub-questions report through the same listener as ordinary
 * topics.
 */
package com.app.zhihuizhijiao.ui.adapter;

class MaterialAnswerForwarder implements MaterialAdapter.MaterialAdapterListener {
    final ExamTopicsAdapter examTopicsAdapter;

    MaterialAnswerForwarder(ExamTopicsAdapter examTopicsAdapter) {
        this.examTopicsAdapter = examTopicsAdapter;
    }

    public void onAnswerSelect(String answer, String questionId, String childId) {
        examTopicsAdapter.topicListener.onTopicAnswer(answer, questionId, childId);
    }

    public void onQuestionClick(String questionId) {
        examTopicsAdapter.topicListener.onTopicClick(questionId);
    }
}
