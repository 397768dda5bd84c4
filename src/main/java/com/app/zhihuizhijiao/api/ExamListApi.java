/*
 * Declares one call that loads an exam list for a content string.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.ExamListListener;

public interface ExamListApi {

    void loadExamList(ExamListListener listener, String content, Context context);
}
