/*
 * Handles taps on child views in the course question list. Only the comment view (tv_comment)
 * reacts: it opens CommentDetailsActivity for the tapped row's question, and other child ids fall
 * through.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.QuestionEntity;
import com.app.zhihuizhijiao.update.ui.CommentDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CourseQuestionItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CourseQuestionFragment fragment;

    CourseQuestionItemChildClickListener(CourseQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_comment:
                // The cast assumes every adapter item is a QuestionEntity.DataBean.ListBean.
                QuestionEntity.DataBean.ListBean listBean = (QuestionEntity.DataBean.ListBean) adapter.getItem(position);
                CommentDetailsActivity.start(fragment.getActivity(), listBean);
                break;

        }

    }
}
