/*
 * Builds the exam-list request for one page, tagged with the caller's simple class name, and hands
 * the reply to a QuestionBankDetailsCallback that carries the page number. The callback reads this
 * presenter's view field, which onDestroy clears.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.zhihuizhijiao.contract.QuestionBankDetailsView;

/**
 * 题库详情 presenter 的实现：GET /mv1/class-room/exam。
 */
public class QuestionBankDetailsPresenterImpl implements QuestionBankDetailsPresenter {

    /**
     * Read by QuestionBankDetailsCallback; null once onDestroy has run.
     */
    QuestionBankDetailsView view;

    public QuestionBankDetailsPresenterImpl(QuestionBankDetailsView view) {
        this.view = view;
    }

    @Override
    public void loadPage(int page, String keyword, String classroomId, String typeId, Context context) {
        com.lzy.okgo.k.a.g_2 request = com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/class-room/exam")
                .a(context.getClass().getSimpleName());
        // 没有关键字时不带 key_word
        if (!TextUtils.isEmpty(keyword)) {
            request.a("key_word", keyword, new boolean[0]);
        }
        // The same page number goes into the request and into the callback, which compares it with
        // pageCount.
        request.a("classroom_id", classroomId, new boolean[0])
                .a("type_id", typeId, new boolean[0])
                .a("page", page, new boolean[0])
                .a(new QuestionBankDetailsCallback(this, context, page));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
