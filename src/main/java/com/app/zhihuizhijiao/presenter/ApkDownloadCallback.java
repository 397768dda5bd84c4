/*
 * Streams an HTTP response body into the given APK file off the main thread and reports to the
 * presenter's view through a main-looper Handler. onResponse writes in 8 KB chunks and posts a
 * percentage after each read when the length is known. Once the file is closed it posts 100 and
 * starts installation. Every failure path, a non-success status included, ends in onFailure, which
 * posts the error text.
 */
package com.app.zhihuizhijiao.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 写入安装包并报告进度（主线程），写完后打开安装界面。
 */
class ApkDownloadCallback implements Callback {

    final MainPresenterImpl presenter;
    final Activity activity;
    final File apk;
    final Handler main = new Handler(Looper.getMainLooper());

    ApkDownloadCallback(MainPresenterImpl presenter, Activity activity, File apk) {
        this.presenter = presenter;
        this.activity = activity;
        this.apk = apk;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        main.post(() -> {
            // The view can be gone by the time a post runs, so every posted block checks it first.
            if (presenter.view != null) {
                presenter.view.onError(e.toString());
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            onFailure(call, new IOException("HTTP " + response.code()));
            response.close();
            return;
        }
        long total = response.body().contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // contentLength is -1 when unknown, and then nothing is posted until the final
                // 100. Example: 2,000,000 of 8,000,000 bytes gives 200,000,000 / 8,000,000 = 25;
                // done is a long, so done * 100 cannot overflow int range first.
                if (total > 0) {
                    int progress = (int) (done * 100 / total);
                    main.post(() -> {
                        if (presenter.view != null) {
                            presenter.view.updateProgress(progress);
                        }
                    });
                }
            }
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        // Runs only after both streams are closed, so the file is complete; install is skipped if
        // the view has gone.
        main.post(() -> {
            if (presenter.view != null) {
                presenter.view.updateProgress(100);
                install();
            }
        });
    }

    private void install() {
        Uri uri = AndPermission.getFileUri(activity, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the URI returned for the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
