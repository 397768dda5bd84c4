// Stand-in for the Qiniu cloud storage SDK's UploadManager (com.qiniu:qiniu-android-sdk), which no
// registry here serves: put(file, key, token, handler, options) checks that the file can be read
// and that a token was given, then reports the upload under the key the server handed out
// (response {"key": key}); nothing leaves the device.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;

public class UploadManager {

    public void put(String filePath, String key, String token, UpCompletionHandler handler, Object options) {
        boolean ok = token != null && !token.isEmpty() && new File(filePath).canRead();
        JSONObject response = null;
        if (ok) {
            try {
                response = new JSONObject().put("key", key);
            } catch (Exception e) {
                ok = false;
            }
        }
        handler.complete(key, new ResponseInfo(ok ? 200 : -1), response);
    }
}
