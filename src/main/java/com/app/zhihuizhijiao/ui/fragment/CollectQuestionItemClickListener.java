/*
 * Opens ExamTopicsActivity for the tapped collected paper, passing its id as "exam_id" and its
 * name as "title".
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.bean.CollectingBean;
import com.app.zhihuizhijiao.ui.activity.ExamTopicsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 点收藏的试卷开始做题
 */
class CollectQuestionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CollectQuestionFragment fragment;

    CollectQuestionItemClickListener(CollectQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter's own data at the tapped position and cast, so that
        // adapter must hold CollectingBean list items.
        CollectingBean.DataBean.ListBean item = (CollectingBean.DataBean.ListBean) adapter.getData().get(position);
        fragment.startActivity(new Intent(fragment.getActivity(), ExamTopicsActivity.class)
                .putExtra("exam_id", item.getId()).putExtra("title", item.getName()));
    }
}
