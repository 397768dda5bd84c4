/*
 * Starts an exam when a row's tv_Begin view is tapped, passing the paper id, title and classroom
 * id to ExamTopicsActivity; under QuestionBankDetailsActivity, an unbought classroom gets a toast
 * instead.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.ui.activity.ExamTopicsActivity;
import com.app.zhihuizhijiao.ui.activity.QuestionBankDetailsActivity;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

class QuestionBankDetailsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final QuestionBankDetailsFragment fragment;

  QuestionBankDetailsItemChildClickListener(QuestionBankDetailsFragment fragment
      ) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.tv_Begin) {
      // The purchase check applies only under QuestionBankDetailsActivity; under any other host,
      // the exam opens without it.
      if (fragment.getActivity() instanceof QuestionBankDetailsActivity) {
        QuestionBankDetailsActivity activity = (QuestionBankDetailsActivity) fragment.getActivity();
        if (activity == null) return;
        if (activity.getBuyStatus() == 0) {
          // The toast says the classroom is not purchased; a buy status of 0 is the only value
          // that blocks.
          ToastHelper.show("未购买，请先购买");
          return;
        }
      }
      Intent intent = new Intent(fragment.getActivity(), ExamTopicsActivity.class);
      // Reads from the fragment's adapter, not the callback's adapter argument; position must
      // index its data.
      intent.putExtra("exam_id", ((ExaminationPaperListBean) fragment.adapter.getData().get(position)).getId());
      intent.putExtra("title", fragment.title);
      intent.putExtra("classroom_id", fragment.classroomId);
      fragment.startActivity(intent);
    }
  }
}
