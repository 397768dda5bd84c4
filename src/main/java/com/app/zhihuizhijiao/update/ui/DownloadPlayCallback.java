/*
 * Plays the lesson held by this callback when the request succeeds, without reading the response
 * body. On failure it shows the failure message as a toast instead.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.ToastHelper;

class DownloadPlayCallback extends AuthActivityCallback {
  final DownloadVideoPlayActivity activity;

  /**
   * This is the lesson passed to playLesson. It is fixed at construction, so each request needs
   * its own callback for its lesson.
   */
  final CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean bean;

  DownloadPlayCallback(DownloadVideoPlayActivity activity, Context context,
      CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean bean) {
    super(context);
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void onFailureMessage(String message) {
    ToastHelper.show(message);
  }

  @Override
  public void onSuccessBody(String body) {
    activity.playLesson(bean);
  }
}
