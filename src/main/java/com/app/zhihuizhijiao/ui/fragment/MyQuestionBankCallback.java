/*
 * Handles the question-bank list reply for one subject. The parsed list is shown only while the
 * fragment's loadedSubjectId still equals the subject this request was made for, so a late reply
 * for an earlier subject is dropped. Parse errors and failures are only logged.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.MyQuestionBankBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.google.gson.Gson;

/**
 * 我的题库列表的回复；换科目之后才到的旧回复不再显示。
 */
class MyQuestionBankCallback extends AuthActivityCallback {
    final MyQuestionBankFragment fragment;
    final String subjectId;

    MyQuestionBankCallback(MyQuestionBankFragment fragment, Context context, String subjectId) {
        super(context);
        this.fragment = fragment;
        this.subjectId = subjectId;
    }

    @Override
    public void onSuccessBody(String body) {
        // Also catches a null bean, for example from an empty body, because getData would then be
        // called on null.
        try {
            MyQuestionBankBean bean = new Gson().fromJson(body, MyQuestionBankBean.class);
            // For example, if a request is made for subject 3 and the user then switches to 5,
            // loadedSubjectId is 5 and the subject-3 list is ignored. A null subjectId never
            // matches.
            if (subjectId != null && subjectId.equals(fragment.loadedSubjectId) && bean.getData() != null) {
                fragment.adapter.setNewData(bean.getData().getList());
            }
        } catch (Exception e) {
            AppLog.print(e.getMessage());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        AppLog.print(msg);
    }
}
