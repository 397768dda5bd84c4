/*
 * Reads the tapped item from the adapter passed to the callback, casts it to
 * NewsListBean.DataBean.ListBean, and sends its id as the article_id extra. That adapter's data
 * must hold this type, or the cast throws ClassCastException.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.bean.NewsListBean;
import com.app.zhihuizhijiao.ui.activity.NewsDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens NewsDetailsActivity for the tapped news item.
 */
class NewsTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewsTypeFragment fragment;

    NewsTypeItemClickListener(NewsTypeFragment newsTypeFragment) {
        this.fragment = newsTypeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.getActivity(), NewsDetailsActivity.class);
        intent.putExtra("article_id", ((NewsListBean.DataBean.ListBean) adapter.getData().get(position)).getId());
        this.fragment.startActivity(intent);
    }
}
