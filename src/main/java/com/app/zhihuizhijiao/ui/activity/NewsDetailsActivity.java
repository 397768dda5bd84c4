/*
 * Shows one news article. initView asks ArticleRequester for the article whose id arrived in the
 * "article_id" extra, passing this activity as the listener, and onArticleLoaded puts the title in
 * the TextView and renders the body as HTML in the WebView. The three view fields are filled by
 * NewsDetailsActivity_ViewBinding.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api.ArticleRequester;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.NewsDetailsBean;
import com.app.zhihuizhijiao.listener.ArticleListener;

/**
 * 资讯详情：按 article_id 取文章，显示标题和正文（HTML）。
 */
public class NewsDetailsActivity extends BaseActivity implements ArticleListener {

    ImageView imgBack;
    TextView tvTitle;
    WebView webContent;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initView() {
        // With no extra the id falls back to 0. The activity is both the context and the
        // ArticleListener, so the result comes back to onArticleLoaded below.
        new ArticleRequester().loadArticle(this, getIntent().getIntExtra("article_id", 0), this);
    }

    @Override
    public void onArticleLoaded(NewsDetailsBean.DataBean data) {
        tvTitle.setText(data.getTitle());
        // A null base URL and a null history URL give the page no server origin; the content
        // string is rendered as text/html decoded as utf-8.
        webContent.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
    }

    /**
     * The view binding attaches the back image's click here, and the click simply closes the
     * screen.
     */
    public void onViewClicked() {
        finish();
    }
}
