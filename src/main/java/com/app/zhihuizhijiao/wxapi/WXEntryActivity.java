/*
 * Receives WeChat's callback intent, passes it to the shared IWXAPI with this activity as the
 * handler, then finishes at once. A successful auth response opens the sign-in page and carries
 * the code to it.
 */
package com.app.zhihuizhijiao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.zhihuizhijiao.ui.activity.LoGoSignInActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信授权登录的回调页：把授权 code 交回登录页（授权登录）。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatHolder.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Acts only on a successful SendAuth response; cancelled or denied auth and other response
        // types are dropped.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Intent intent = new Intent(this, LoGoSignInActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, a sign-in page already in the task is reused and gets
            // the code in onNewIntent instead of a new page being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("auth_code", ((SendAuth.Resp) resp).code);
            startActivity(intent);
        }
    }
}
