/*
 * Handles the replies to the exam page's requests, chosen by the what code given at construction:
 * PAPER fills the adapter with topics sorted by type, SUBMIT toasts the score and finishes the
 * page, and a successful ANSWER reply does nothing. Parse errors in a success body are only
 * logged. A failure shows its JSON msg field, or is logged when it is not JSON.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 做题页的三种回复：试卷（按题型排好）、一次作答、交卷（显示得分并关闭）。
 * 服务器不给看的试卷（例如未购买）显示它的提示。
 */
class ExamTopicsCallback extends AuthActivityCallback {
    static final int PAPER = 0;
    static final int ANSWER = 1;
    static final int SUBMIT = 2;

    final ExamTopicsActivity activity;
    final int what;

    ExamTopicsCallback(ExamTopicsActivity activity, int what) {
        super(activity);
        this.activity = activity;
        this.what = what;
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            if (what == PAPER) {
                AllPaperTitleBean bean = new Gson().fromJson(body, AllPaperTitleBean.class);
                List<AllPaperTitleBean.Topic> topics = new ArrayList<>(bean.getData().getList());
                // 答题卡按题型分组，题目也按题型排，位置才对得上
                topics.sort((a, b) -> a.getType() - b.getType());
                activity.adapter.setNewData(topics);
            } else if (what == SUBMIT) {
                ToastHelper.show("交卷成功，得分：" + new JSONObject(body).getJSONObject("data").optString("score"));
                activity.finish();
            }
        } catch (Exception e) {
            AppLog.print(e.getMessage());
        }
    }

    @Override
    public void onFailureMessage(String msg) {
        try {
            ToastHelper.show(new JSONObject(msg).optString("msg"));
        } catch (Exception e) {
            AppLog.print(msg);
        }
    }
}
