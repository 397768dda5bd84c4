/*
 * Opens the intent's url in a WebView with JavaScript on. The title comes from the title extra or,
 * when that is null or empty, from the activity's own title.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;

/**
 * 网页：在应用内打开传来的 url，标题取 title（没有时用页面名称）。
 */
public class WebActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_Title)).setText(TextUtils.isEmpty(title) ? getTitle() : title);
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        WebView webView = findViewById(R.id.web_View);
        // Set before loadUrl so the first page already runs with JavaScript on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
