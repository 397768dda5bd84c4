/*
 * Submit handler for a new course question: the edit text's content goes to the presenter for the
 * fragment's classId, and nothing is sent when PriceFormatter.isEmpty reports it empty.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

import com.app.zhihuizhijiao.utils.PriceFormatter;

class CourseQuestionSendListener implements View.OnClickListener {
    final CourseQuestionFragment fragment;

    CourseQuestionSendListener(CourseQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String contentString = fragment.editText.getText().toString();
        if (!PriceFormatter.isEmpty(contentString)) {
            fragment.presenter.submitQuestion(fragment.classId, contentString, fragment.getActivity());
        }
    }
}
