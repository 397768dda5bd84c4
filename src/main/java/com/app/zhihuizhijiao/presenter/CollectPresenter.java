/*
 * Contract for loading one page of favorited exam questions, filtered by keyword.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

/**
 * 收藏试题 presenter：按页和关键字取收藏。
 */
public interface CollectPresenter {

    void loadCollectList(int page, String keyword, Context context);

    void onDestroy();
}
