/*
 * Lets the answer sheet jump back to an unanswered exam topic. Clicking a topic whose selected
 * answer is null reopens ExamTopicsActivity at that topic's index and finishes this screen; clicks
 * on answered topics do nothing.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.ui.adapter.SheetChoiceAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SheetItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SheetActivity activity;

  final SheetChoiceAdapter firstAdapter;

  final SheetChoiceAdapter secondAdapter;

  final SheetChoiceAdapter thirdAdapter;

  final SheetChoiceAdapter fourthAdapter;

  SheetItemClickListener(SheetActivity activity, SheetChoiceAdapter firstAdapter, SheetChoiceAdapter secondAdapter, SheetChoiceAdapter thirdAdapter, SheetChoiceAdapter fourthAdapter) {
    this.activity = activity;
    this.firstAdapter = firstAdapter;
    this.secondAdapter = secondAdapter;
    this.thirdAdapter = thirdAdapter;
    this.fourthAdapter = fourthAdapter;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (((AllPaperTitleBean.Topic)adapter.getData().get(position)).getSelectAnswer()==null) {
      Intent intent=new Intent(activity, ExamTopicsActivity.class);
      // CLEAR_TOP with SINGLE_TOP brings an existing ExamTopicsActivity forward and reuses it
      // instead of stacking a new one.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // The index adds the item counts of all four stored adapters to the clicked position: with
      // counts 5, 10, 3 and 2, position 1 gives 21.
      intent.putExtra("topicPosition",position+firstAdapter.getData().size()+secondAdapter.getData().size()+thirdAdapter.getData().size()+fourthAdapter.getData().size());
      activity.startActivity(intent);
      activity.finish();
    }
  }
}
