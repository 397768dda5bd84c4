// Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.PolyvDownloaderManager: one downloader
// per video and bit rate, and the queue they run in (downloads run one after another).
package com.easefun.polyvsdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> DOWNLOADERS = new HashMap<>();
    static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();

    private static String key(String vid, int bitrate, int fileType) {
        return vid + "_" + bitrate + "_" + fileType;
    }

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate, int fileType) {
        return DOWNLOADERS.computeIfAbsent(key(vid, bitrate, fileType), k -> new PolyvDownloader(vid, bitrate, fileType));
    }

    /** Stops the video's downloader and forgets it; the caller deletes the file with deleteVideo(). */
    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitrate, int fileType) {
        PolyvDownloader downloader = DOWNLOADERS.remove(key(vid, bitrate, fileType));
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitrate, fileType);
        }
        downloader.stop();
        return downloader;
    }

    public static synchronized boolean isWaitingDownload(String vid, int bitrate, int fileType) {
        PolyvDownloader downloader = DOWNLOADERS.get(key(vid, bitrate, fileType));
        return downloader != null && downloader.isWaiting();
    }

    /** The video service's address: the app's server when app.server names one. */
    public static String address(String path) {
        HttpUrl written = HttpUrl.get("https://api.edu-platform.example" + path);
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return written.toString();
        }
        HttpUrl to = HttpUrl.get(server);
        return written.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }
}
