/*
 * Declares a single submission call carrying counts, type, subject and an isMiz flag, reported to
 * an ExamSubmitListener.
 */
package com.app.zhihuizhijiao.api;

import android.content.Context;

import com.app.zhihuizhijiao.listener.ExamSubmitListener;

public interface ExamSubmitApi {

    void submitExam(ExamSubmitListener listener, String nums, String typeId,
                    int isMiz, String subjectId, Context context);

}
