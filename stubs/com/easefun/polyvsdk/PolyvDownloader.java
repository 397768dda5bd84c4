// Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.PolyvDownloader: downloads one video file
// (from the app's server, /polyv/<vid>.mp4) into the app's movies folder, reporting progress,
// success and failure on the main thread.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PolyvDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static File folder;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String vid;
    private final int bitrate;
    private final int fileType;
    private IPolyvDownloaderProgressListener2 listener;
    private volatile boolean waiting;
    private volatile boolean downloading;
    private volatile boolean stopped;
    private Future<?> job;
    /** The reports that came while no listener was set; the next listener gets them in order. */
    private final List<Consumer<IPolyvDownloaderProgressListener2>> undelivered = new ArrayList<>();

    PolyvDownloader(String vid, int bitrate, int fileType) {
        this.vid = vid;
        this.bitrate = bitrate;
        this.fileType = fileType;
    }

    /** The folder downloads go to (the SDK's download dir), set once from the app's context. */
    public static synchronized void setDownloadDir(Context context) {
        folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "polyvdownload");
    }

    /** Where a downloaded video lies (null before the folder is set). */
    public static File getDownloadFile(String vid, int bitrate) {
        return folder == null ? null : new File(folder, vid + "_" + bitrate + ".mp4");
    }

    public void setPolyvDownloadProressListener2(IPolyvDownloaderProgressListener2 listener) {
        this.listener = listener;
        if (listener != null) {
            for (Consumer<IPolyvDownloaderProgressListener2> report : undelivered) {
                post(report);
            }
            undelivered.clear();
        }
    }

    public synchronized void start(Context context) {
        if (waiting || downloading) {
            return;
        }
        setDownloadDir(context);
        stopped = false;
        undelivered.clear();
        waiting = true;
        job = PolyvDownloaderManager.QUEUE.submit(this::download);
    }

    public synchronized void stop() {
        stopped = true;
        waiting = false;
        downloading = false;
        if (job != null) {
            job.cancel(false);
        }
    }

    public boolean isDownloading() {
        return downloading;
    }

    boolean isWaiting() {
        return waiting;
    }

    public boolean deleteVideo() {
        File file = getDownloadFile(vid, bitrate);
        return file != null && file.delete();
    }

    private void download() {
        waiting = false;
        if (stopped) {
            return;
        }
        downloading = true;
        File file = getDownloadFile(vid, bitrate);
        Request request = new Request.Builder().url(PolyvDownloaderManager.address("/polyv/" + vid + ".mp4")).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                fail(PolyvDownloaderErrorReason.ErrorType.HTTP_ERROR);
                return;
            }
            long total = response.body().contentLength();
            long current = 0;
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (stopped) {
                        downloading = false;
                        return;
                    }
                    out.write(buffer, 0, n);
                    current += n;
                    final long now = current;
                    final long all = total > 0 ? total : current;
                    post(l -> l.onDownload(now, all));
                }
            }
            downloading = false;
            post(l -> l.onDownloadSuccess(bitrate));
        } catch (Exception e) {
            fail(PolyvDownloaderErrorReason.ErrorType.NETWORK_DENIED);
        }
    }

    private void fail(PolyvDownloaderErrorReason.ErrorType type) {
        downloading = false;
        post(l -> l.onDownloadFail(new PolyvDownloaderErrorReason(type)));
    }

    /**
     * Reports on the main thread unless the download was stopped meanwhile: a stopped one reports
     * nothing. With no listener set yet (the row binds one later), the reports wait for it.
     */
    private void post(Consumer<IPolyvDownloaderProgressListener2> report) {
        MAIN.post(() -> {
            if (stopped) {
                return;
            }
            if (listener != null) {
                report.accept(listener);
            } else {
                undelivered.add(report);
            }
        });
    }
}
