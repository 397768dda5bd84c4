/*
 * Keeps every link followed in the service agreement web view inside that view by loading it there
 * and reporting it handled.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ServiceAgreementWebClient extends WebViewClient {

    final ServiceAgreementActivity activity;

    ServiceAgreementWebClient(ServiceAgreementActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
