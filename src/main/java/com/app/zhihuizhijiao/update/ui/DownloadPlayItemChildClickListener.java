/*
 * Handles child-view clicks in the lesson list. A click on the iv_play view plays that row's
 * lesson and then hides the activity's rootLayout; clicks on other child views do nothing.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class DownloadPlayItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final DownloadVideoPlayActivity activity;

  DownloadPlayItemChildClickListener(DownloadVideoPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The cast runs for every child click, before the id check, so every item in this adapter must
    // be this ListBean type or a ClassCastException is thrown.
    CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean bean = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean)adapter.getItem(position);
    if(view.getId()== R.id.iv_play){
      activity.playLesson(bean);
      activity.rootLayout.setVisibility(View.GONE);
    }
  }
}
