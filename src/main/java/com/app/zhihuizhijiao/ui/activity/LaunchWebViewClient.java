/*
 * Keeps every link followed in the launch web view inside that view by loading it there and
 * reporting it handled.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class LaunchWebViewClient extends WebViewClient {

    final LaunchActivity activity;

    LaunchWebViewClient(LaunchActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
