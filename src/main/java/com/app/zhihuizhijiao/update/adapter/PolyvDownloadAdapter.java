/*
 * Feeds a ListView of in-progress Polyv video downloads. Each drawn row looks up the downloader
 * for the item's vid, bitrate and file type and attaches a new ProgressListener. Progress, success
 * and failure for that item then update its SQLite record through the shared dbHelper and redraw
 * the list. Tapping the status icon stops a running or waiting download and reports its progress,
 * and otherwise sends a check-download request with a DownloadStartCallback. reportProgress runs
 * both after a stop and after success, and the DownloadListener hears about each finished item.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.utils.ResourceUtils;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;
import com.google.gson.Gson;

import java.util.List;

/**
 * 下载中的视频（ListView）：进度、状态，点状态开始（先向服务器确认 check-download）或暂停；
 * 暂停和下载完时把进度报给服务器（download-progress）；编辑时可选中。
 */
public class PolyvDownloadAdapter extends BaseAdapter {
    public interface OnItemCheckListener {
        void onItemCheckChanged(boolean isChecked, int position);
    }

    public interface DownloadListener {
        void onDownloadFinished(PolyvDownloadInfo info);
    }

    /**
     * dbHelper is static, so every adapter shares the helper set by the most recent constructor;
     * ProgressListener and removeItem use it.
     */
    static PolyvDownloadSQLiteHelper dbHelper;
    final Context context;
    /**
     * The caller's list object is used directly, so removeItem also removes the entry from the
     * caller's list.
     */
    private final List<PolyvDownloadInfo> downloadInfos;
    private final ListView listView;
    OnItemCheckListener checkListener;
    private DownloadListener listener;

    public PolyvDownloadAdapter(List<PolyvDownloadInfo> downloadInfos, Context context, ListView listView) {
        this.downloadInfos = downloadInfos;
        this.context = context;
        this.listView = listView;
        dbHelper = PolyvDownloadSQLiteHelper.getInstance(context);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setOnItemCheckListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public int getCount() {
        return downloadInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return downloadInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** 删除一项：停止下载，删除文件和记录 */
    public void removeItem(int position) {
        // The list removal comes first, so an out-of-range position throws before any file or
        // record is touched.
        PolyvDownloadInfo info = downloadInfos.remove(position);
        PolyvDownloaderManager.clearPolyvDownload(info.getVid(), info.getBitrate(), info.getFileType()).deleteVideo();
        dbHelper.delete(info);
        notifyDataSetChanged();
    }

    /** 全部开始 */
    public void downloadAll() {
        for (PolyvDownloadInfo info : downloadInfos) {
            // A new ProgressListener is attached before each start, so progress for every item is
            // written through dbHelper.
            PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(info.getVid(), info.getBitrate(), info.getFileType());
            downloader.setPolyvDownloadProressListener2(new ProgressListener(info));
            downloader.start(context);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, but its holder is rebuilt on every call.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.polyv_downloading_item, parent, false);
        DownloadItemHolder holder = new DownloadItemHolder(this, view);
        PolyvDownloadInfo info = downloadInfos.get(position);
        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(info.getVid(), info.getBitrate(), info.getFileType());
        // Attaching the listener here points the downloader's callbacks at this adapter whenever
        // the row is drawn.
        downloader.setPolyvDownloadProressListener2(new ProgressListener(info));
        holder.titleText.setText(info.getTitle());
        // The value is getPercent times 100 divided by getTotal and then truncated; for example,
        // 250 of 1000 gives 25, and a zero total gives 0 instead of dividing by zero.
        int percent = info.getTotal() == 0 ? 0 : (int) (info.getPercent() * 100 / info.getTotal());
        holder.progressBar.setProgress(percent);
        CheckBox checkBox = view.findViewById(R.id.cb_select);
        // The listener is removed before setChecked, so restoring the saved state on a recycled
        // row does not fire the callback meant for the earlier position.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(info.isChecked());
        checkBox.setVisibility(info.isEdit() ? View.VISIBLE : View.GONE);
        checkBox.setOnCheckedChangeListener(new PolyvDownloadCheckListener(this, position));
        // A waiting download counts as running, so its row shows the downloading state and a tap
        // on it stops it.
        boolean running = downloader.isDownloading() || PolyvDownloaderManager.isWaitingDownload(info.getVid(), info.getBitrate(), info.getFileType());
        holder.statusText.setText(running ? "正在下载" : "已暂停");
        holder.statusText.setSelected(!running);
        holder.statusText.setTextColor(ResourceUtils.getColor(running ? R.color.color_fb4343 : R.color.color_528afd));
        holder.statusIcon.setImageResource(running ? R.mipmap.ic_download_state_downloading : R.mipmap.ic_download_state_pause);
        holder.statusIcon.setOnClickListener(v -> {
            // The state is read again at tap time, not taken from running, because it may have
            // changed since the row was drawn.
            if (downloader.isDownloading() || PolyvDownloaderManager.isWaitingDownload(info.getVid(), info.getBitrate(), info.getFileType())) {
                downloader.stop();
                reportProgress(info);
                notifyDataSetChanged();
            } else {
                // This branch does not start the downloader itself; DownloadStartCallback receives
                // the holder, context and downloader together with the server's response.
                com.lzy.okgo.k.a.g_2 request = com.lzy.okgo.OkGo.f("https://api.edu-platform.example/mv1/course/check-download");
                request.a("vid", info.getVid(), new boolean[0]);
                request.a(new DownloadStartCallback(holder, context, downloader));
            }
        });
        return view;
    }

    /** 把已下载的大小报给服务器，成功后写进课时和记录 */
    void reportProgress(PolyvDownloadInfo info) {
        // Items without stored lesson JSON are skipped, and no request is sent for them.
        if (info.getClassesCourse() == null) {
            return;
        }
        // getClassesCourse holds the lesson as JSON; it is parsed here and passed along with the
        // item to DownloadUpdateCallback.
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson =
                new Gson().fromJson(info.getClassesCourse(), CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
        com.lzy.okgo.k.a.g_2 request = com.lzy.okgo.OkGo.f("https://api.edu-platform.example/mv1/course/download-progress");
        request.a("vid", info.getVid(), new boolean[0]);
        // percent and total are sent as decimal strings of the values stored on the item.
        request.a("percent", String.valueOf(info.getPercent()), new boolean[0]);
        request.a("total", String.valueOf(info.getTotal()), new boolean[0]);
        request.a(new DownloadUpdateCallback(this, context, lesson, info));
    }

    /**
     * The holder looks up the four row widgets once per getView call and keeps the adapter
     * reference alongside them.
     */
    public static class DownloadItemHolder {
        final PolyvDownloadAdapter adapter;
        final TextView titleText;
        final TextView statusText;
        final ImageView statusIcon;
        final ProgressBar progressBar;

        DownloadItemHolder(PolyvDownloadAdapter adapter, View view) {
            this.adapter = adapter;
            titleText = view.findViewById(R.id.tv_title);
            statusText = view.findViewById(R.id.tv_status);
            statusIcon = view.findViewById(R.id.iv_status);
            progressBar = view.findViewById(R.id.pb_progress);
        }
    }

    /** 下载进度：写进记录，刷新列表；下载完时报进度并交给页面 */
    class ProgressListener implements IPolyvDownloaderProgressListener2 {
        final PolyvDownloadInfo info;

        ProgressListener(PolyvDownloadInfo info) {
            this.info = info;
        }

        @Override
        public void onDownload(long current, long total) {
            // Each progress tick writes current and total to the record before the list redraws.
            dbHelper.update(info, current, total);
            notifyDataSetChanged();
        }

        @Override
        public void onDownloadSuccess(int bitrate) {
            // A zero total is written as 1 of 1, so the finished record never has a zero total;
            // otherwise the stored total is used for both values.
            long total = info.getTotal() == 0 ? 1 : info.getTotal();
            dbHelper.update(info, total, total);
            // The report is sent after the record update, and the page's listener is told last; if
            // no listener was set, nothing is called.
            reportProgress(info);
            if (listener != null) {
                listener.onDownloadFinished(info);
            }
        }

        @Override
        public void onDownloadFail(@NonNull PolyvDownloaderErrorReason reason) {
            // A failure only redraws the list, and nothing is reported or deleted.
            notifyDataSetChanged();
        }
    }
}
