/*
 * Shows the user agreement from AppUtils.aboutInfo in a WebView. A value starting with "http" is
 * loaded as a page. Anything else is rendered as HTML text, and a missing agreement gives an empty
 * page. A ServiceAgreementWebClient is set on the view before loading.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.utils.AppUtils;

/**
 * 用户协议：平台信息里的 user_agreement（网址或 HTML），其中的链接也在本页打开。
 */
public class ServiceAgreementActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_service_agreement;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        WebView webView = findViewById(R.id.wv_Agreement);
        webView.setWebViewClient(new ServiceAgreementWebClient(this));
        // Agreement info that has not been filled in yet is treated the same as a missing
        // agreement.
        String agreement = AppUtils.aboutInfo == null ? null : AppUtils.aboutInfo.getUser_agreement();
        if (agreement != null && agreement.startsWith("http")) {
            webView.loadUrl(agreement);
        } else {
            // A null agreement becomes "" so the WebView still gets valid data.
            webView.loadDataWithBaseURL(null, agreement == null ? "" : agreement, "text/html", "utf-8", null);
        }
    }
}
