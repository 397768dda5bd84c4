/*
 * Forwards each list request to FavoriteExamRequester with itself as the listener. It then relays
 * the loaded list, or the no-more-data signal, to CollectView while a view is attached.
 */
package com.app.zhihuizhijiao.presenter;

import android.content.Context;

import com.app.zhihuizhijiao.api.FavoriteExamRequester;
import com.app.zhihuizhijiao.bean.CollectingBean;
import com.app.zhihuizhijiao.contract.CollectView;
import com.app.zhihuizhijiao.listener.FavoriteExamListener;

import java.util.List;

/**
 * 收藏试题 presenter 的实现，请求交给 FavoriteExamRequester。
 */
public class CollectPresenterImpl implements CollectPresenter, FavoriteExamListener {

    /**
     * Set in the constructor and cleared by onDestroy. Both listener methods check it before use.
     */
    CollectView view;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void loadCollectList(int page, String keyword, Context context) {
        // A new requester is created for each call, and results come back through this object's
        // FavoriteExamListener methods.
        new FavoriteExamRequester().loadFavoriteExams(this, page, keyword, context);
    }

    @Override
    public void onFavoriteExamsLoaded(List<CollectingBean.DataBean.ListBean> list) {
        if (view != null) {
            view.onCollectListLoaded(list);
        }
    }

    @Override
    public void onNoMoreData() {
        if (view != null) {
            view.onNoMoreData();
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
