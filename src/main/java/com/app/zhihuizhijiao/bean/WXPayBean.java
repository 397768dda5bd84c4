/*
 * Holds the payment parameters the server returns; every one is a string, ready to be copied into
 * a payment request.
 */
package com.app.zhihuizhijiao.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数（服务器签好名的 PayReq 字段）
 */
public class WXPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX, and Gson's SerializedName
         * maps the JSON key package onto it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        /**
         * Signed by the server over the other fields, so none of them may be changed before they
         * are used.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
