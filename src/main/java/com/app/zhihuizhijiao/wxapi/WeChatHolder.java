package com.app.zhihuizhijiao.wxapi;

import com.app.zhihuizhijiao.base.MainApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 全应用共用的微信接口
 */
public class WeChatHolder {

    /**
     * Created once when the class is first loaded, from the application context, with a null app
     * id.
     */
    public static IWXAPI wxApi = WXAPIFactory.createWXAPI(MainApplication.getContext(), null);
}
