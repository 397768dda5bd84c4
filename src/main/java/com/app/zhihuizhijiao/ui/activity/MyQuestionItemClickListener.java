/*
 * Opens WebActivity for a tapped wrong-question item, passing a page URL whose query carries the
 * item's exam id, its id, the current AppUtils token and an Android device marker.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.bean.WrongTopicBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MyQuestionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyQuestionItemActivity activity;

  MyQuestionItemClickListener(MyQuestionItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The adapter's data must hold WrongTopicBean.DataBean.ListBean entries, or the casts below
    // fail.
    Intent intent=new Intent(activity, WebActivity.class);
    intent.putExtra("url","https://m.school.example/pages/children/question/children/SelectError?"
        + "q="+((WrongTopicBean.DataBean.ListBean)adapter.getData().get(position)).getExam_id()+""
        + "&c="+((WrongTopicBean.DataBean.ListBean)adapter.getData().get(position)).getId()+""
        + "&tk="+ AppUtils.token+""
        + "&device=Android");
    activity.startActivity(intent);
  }
}
