// Stand-in for the Qiniu cloud storage SDK (see UploadManager): the status of one upload.
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;

    public ResponseInfo(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isOK() {
        return statusCode == 200;
    }
}
