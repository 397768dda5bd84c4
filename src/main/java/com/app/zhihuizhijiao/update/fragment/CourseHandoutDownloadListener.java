/*
 * Reacts to one FileDownloader task for CourseHandoutFragment and logs each callback under "_TAG".
 * Callbacks that end the task's run (completed, paused, error and warn) hide the fragment's
 * progress bar, and only completed also opens a document. The listener reads the fragment's
 * progressBar and mDocumentReaderView fields directly, so both must be assigned before any of
 * these callbacks arrive.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.util.Log;
import android.view.View;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

class CourseHandoutDownloadListener extends FileDownloadListener {
    final CourseHandoutFragment fragment;

    CourseHandoutDownloadListener(CourseHandoutFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        Log.i("_TAG", "pending_" + soFarBytes);
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("_TAG", "pending_" + soFarBytes);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("_TAG", "progress_" + soFarBytes);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        Log.i("_TAG", "warn_" + task);
        // warn is handled like a stop: the bar is hidden and nothing is opened.
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
        Log.i("_TAG", "blockComplete_" + task);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        Log.i("_TAG", "completed_" + task.getTargetFilePath());
        // The reader opens the path from the fragment's getDownloadFile(), not the task's target
        // path logged above, so the two must name the same file for the downloaded content to be
        // shown.
        fragment.mDocumentReaderView.openFile(fragment.getDownloadFile().getPath());
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        Log.i("_TAG", "retry_" + soFarBytes);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("_TAG", "paused_" + soFarBytes);
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        Log.i("_TAG", "error_" + e.toString());
        fragment.progressBar.setVisibility(View.GONE);
    }

}
