// Stand-in for the Polyv player demo's PolyvErrorMessageUtils: a readable text for a download
// error.
package com.easefun.polyvsdk.player.utils;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

public class PolyvErrorMessageUtils {
    public static String getDownloaderErrorMessage(PolyvDownloaderErrorReason.ErrorType type, int fileType) {
        switch (type) {
            case HTTP_ERROR:
                return "视频下载失败，服务器返回错误";
            case WRITE_FILE_ERROR:
                return "视频下载失败，写入文件出错";
            default:
                return "视频下载失败，请检查网络";
        }
    }
}
