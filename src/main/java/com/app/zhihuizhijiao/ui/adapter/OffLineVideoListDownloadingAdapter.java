/*
 * Lists course video downloads that are not yet finished and keeps each row's icon, percent text
 * and progress bar in step with the download. Rows take their state from Polyv download records in
 * SQLite: bindCourse rebuilds a downloader and progress listener per matched record, and those
 * listeners write progress back to the database and redraw the row. Tasks from b_2.b().c() whose
 * key matches a lesson also drive the row through DownloadTaskListener. When a download finishes,
 * refreshData rebuilds the list from records below 100% and listener.onDataChanged is called, so
 * setDownloadListener must be called before any download completes.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;
import com.easefun.polyvsdk.player.utils.PolyvErrorMessageUtils;
import com.lzy.okgo.j.f_2;
import com.lzy.okserver.a.a_2;
import com.lzy.okserver.a.j;
import com.lzy.okserver.b_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class OffLineVideoListDownloadingAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, OffLineVideoListDownloadingAdapter.DownloadVideoViewHolder> {
    private List<j> downloadTasks;
    /**
     * Called after a completed download; it stays null until setDownloadListener runs.
     */
    DownloadActionListener listener;
    private NumberFormat percentFormat;
    /**
     * Shared by every DownloadProgressListener to save current and total bytes after each progress
     * callback.
     */
    private PolyvDownloadSQLiteHelper dbHelper;//存储每个下载视频的信息

    private List<PolyvDownloadInfo> downloadInfos;//每个下载视频的信息

    public OffLineVideoListDownloadingAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data, Context context) {
        super(layoutResId, data);
        dbHelper = PolyvDownloadSQLiteHelper.getInstance(context);

        // This snapshot is only checked for being non-empty (refreshData reads it again); rows read
        // fresh records in bindCourse.
        downloadInfos = PolyvDownloadSQLiteHelper.getInstance(context).getAll();

        // With two minimum fraction digits, 0.25 is shown as "25.00%" in an English locale.
        percentFormat = NumberFormat.getPercentInstance();//下载进度数字格式
        percentFormat.setMinimumFractionDigits(2);
    }

    public void setDownloadListener(DownloadActionListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void convert(DownloadVideoViewHolder holder, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean) {
        // A null item leaves the recycled row untouched.
        if (null == bean) {
            return;
        }
        holder.addOnClickListener(R.id.img_Download_Status_Icon);
        holder.setText(R.id.tv_Title, bean.getName());
        holder.setText(R.id.tv_Name, "");
        ((ProgressBar) holder.getView(R.id.pb_Video)).setProgress(0);
        // The row is reset first because holders are recycled and would otherwise show the
        // previous lesson's progress.
        holder.setText(R.id.tv_Progress, "");
        // Clearing the current listener makes callbacks from downloaders bound to this row earlier
        // skip their redraws.
        holder.progressListener = null;
        if (bean.isSelect()) {
            holder.setVisible(R.id.img_Select_Icon, true);
        } else {
            holder.setVisible(R.id.img_Select_Icon, false);
        }
        if (downloadInfos != null && downloadInfos.size() > 0) {
            holder.bindCourse(bean);
        }
        // 有 OkServer 任务的课时跟着任务的进度
        for (j task : b_2.b().c().values()) {
            // Both keys end in the same task.b.v, so this matches when the task's own lesson has
            // the same classroom id and id concatenation as this bean.
            if (buildTaskKey(task).equals(bean.getClassroom_id() + bean.getId() + task.b.v)) {
                // The key becomes the row tag that DownloadTaskListener compares against before
                // drawing.
                holder.setTag(buildTaskKey(task));
                holder.setTask(task);
                task.a(new DownloadTaskListener(holder.getTag(), holder));
                holder.updateFromTask(task.b);
            }
        }

        holder.getView(R.id.img_Download_Status_Icon).setOnClickListener(new DownloadClickAction(this, bean, holder));
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> lists = new ArrayList<>();
        // The snapshot is refreshed here so that convert's non-empty check sees the current
        // records.
        downloadInfos = PolyvDownloadSQLiteHelper.getInstance(mContext).getAll();
        List<PolyvDownloadInfo> infos = removeAllSuccess(downloadInfos);
        Gson gson = new Gson();
        for (PolyvDownloadInfo info : infos) {
            // Records without stored course JSON cannot become list items and are left out.
            if (info.getClassesCourse() != null) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = gson.fromJson(info.getClassesCourse(), CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
                lists.add(bean);
            }
        }
        // Replacing the data makes the list rebind, so convert runs again for every remaining
        // lesson.
        setNewData(lists);
    }

    /**
     * 生成task的标志
     */
    private String buildTaskKey(j task) {
        // The task's stored object is cast to a lesson bean; any other type throws
        // ClassCastException.
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean data = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) task.b.I;
        // Concatenates classroom id, lesson id and task.b.v; for classroom "5" and id "17", the
        // key starts with "517".
        return data.getClassroom_id() + data.getId() + task.b.v;
    }

    public class DownloadVideoViewHolder extends BaseViewHolder {
        /**
         * Row state code: 0 not started, 1 waiting, 2 downloading, 3 partly done, 4 failed, 5
         * complete, as set by bindCourse and the listeners.
         */
        int status;
        /**
         * Holds the task key from buildTaskKey; it is null for rows that have never matched a
         * task.
         */
        private String tag;
        private j task;
        /** The downloader listener of the video this row shows now; older ones leave the row alone. */
        private DownloadProgressListener progressListener;

        public void setStatus(final int status) {
            this.status = status;
        }

        private void setTask(j task) {
            this.task = task;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public DownloadVideoViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("WrongConstant")
        public void bindCourse(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean tempBean) {
            Gson gson = new Gson();
            List<PolyvDownloadInfo> infos = PolyvDownloadSQLiteHelper.getInstance(mContext).getAll();
            for (PolyvDownloadInfo info : infos) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = gson.fromJson(info.getClassesCourse(), CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
                // Every stored record is parsed (one without course JSON gives null and is
                // skipped); the first id match and every later one rebinds the row and its listener.
                if (bean != null && bean.getId() != null && tempBean.getId().equals(bean.getId())) {
                    String vid = info.getVid();
                    int bitrate = info.getBitrate();
                    long percent = info.getPercent();
                    long total = info.getTotal();
                    int fileType = info.getFileType();
                    // 1.创建下载器
                    final PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid,
                            bitrate,
                            fileType);
                    // Storing the new listener in the holder marks it as the only one allowed to
                    // redraw this row.
                    polyvDownloader.setPolyvDownloadProressListener2(progressListener = new DownloadProgressListener(mContext, info, this));
                    // 2.设置下载进度
                    float progress = 0;
                    int status = 0;
                    // Zero counts keep status 0; e.g. 30 of 120 bytes gives 0.25 and status 3,
                    // while 120 of 120 gives 1.0 and status 5.
                    if (percent > 0 && total > 0) {
                        progress = (float) percent / total;
                        if (total == percent) {
                            status = 5;
                        } else {
                            status = 3;
                        }
                    }
                    // A queued download overrides the progress-based code with 1.
                    if (PolyvDownloaderManager.isWaitingDownload(vid, bitrate, fileType)) {//等待下载
                        status = 1;
                    }
                    // Checked last, so an active download wins over both the waiting and the
                    // progress-based codes.
                    if (polyvDownloader.isDownloading()) {//正在下载
                        status = 2;
                    }
                    setStatus(status);
                    updateProgress(progress, status);
                }
            }
        }


        /**
         * Maps task.E to the same icons as updateProgress; a value outside 0-5 leaves the icon as
         * it was but still updates the text and bar.
         */
        private void updateFromTask(f_2 task) {
            switch (task.E) {
                case 0:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    break;
                case 1:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_pause);
                    break;
                case 2:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_pause);
                    break;
                case 3:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    break;
                case 4:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    break;
                case 5:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_complete);
                    break;
            }
            setText(R.id.tv_Progress, percentFormat.format(task.A));
            ProgressBar progressBar = getView(R.id.pb_Video);
            // task.A is scaled by 100 for the bar, e.g. 0.375 becomes 37.
            progressBar.setProgress((int) (task.A * 100.0F));
        }

        /**
         * Codes 0, 3 and 4 show the start icon, 1 and 2 the pause icon, and 5 the complete icon;
         * other codes leave the icon unchanged.
         */
        final void updateProgress(float progress, int status) {
            switch (status) {
                case 0:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    break;
                case 1:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_pause);
                    break;
                case 2:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_pause);
                    break;
                case 3:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    break;
                case 4:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    break;
                case 5:
                    setVisible(R.id.img_Download_Status_Icon, true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_complete);
                    break;
            }
            setText(R.id.tv_Progress, percentFormat.format(progress));
            ProgressBar progressBar = getView(R.id.pb_Video);
            // The cast truncates, so 0.999 draws as 99 and the bar reaches 100 only at exactly 1.
            progressBar.setProgress((int) (progress * 100));
        }

    }

    /**
     * Draws task changes onto one row and reloads the list when the file callback fires.
     */
    private class DownloadTaskListener extends a_2 {
        private OffLineVideoListDownloadingAdapter.DownloadVideoViewHolder holder;

        DownloadTaskListener(Object tag, OffLineVideoListDownloadingAdapter.DownloadVideoViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void a(f_2 progress) {

        }

        @Override
        public void b(f_2 progress) {
            // Redraws only while the row still carries this listener's tag, so a listener left on
            // a recycled row does nothing.
            if (a.equals(holder.getTag())) {
                holder.updateFromTask(progress);
            }
        }

        @Override
        public void c(f_2 progress) {
            // Only prints the stored throwable; the row's icon and text are not changed here.
            Throwable throwable = progress.L;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void a(File file, f_2 progress) {
            // The list is rebuilt from the database and the screen is notified, as in
            // onDownloadSuccess.
            refreshData();
            listener.onDataChanged();
        }

        @Override
        public void d(f_2 progress) {

        }
    }

    /**
     * Saves each Polyv progress callback for one record and redraws the row only while it is still
     * that row's current listener.
     */
    public class DownloadProgressListener implements IPolyvDownloaderProgressListener2 {
        private long totalSize;
        private float progress;//已下载的视频占总视频的比例
        private WeakReference<Context> contextRef;
        private PolyvDownloadInfo info;//要下载的信息
        private OffLineVideoListDownloadingAdapter.DownloadVideoViewHolder holder;

        public DownloadProgressListener(final Context context,
                                        final PolyvDownloadInfo info,
                                        final OffLineVideoListDownloadingAdapter.DownloadVideoViewHolder holder) {
            this.contextRef = new WeakReference<>(context);//弱引用持有Context
            this.info = info;
            this.holder = holder;
        }

        //返回已下载进度信息
        @Override
        public void onDownload(long current, long total) {
            // Kept so that onDownloadSuccess can store a matching current and total.
            totalSize = total;
            dbHelper.update(info, current, total);//更新下载信息数据
            // For example, 512 of 2048 bytes gives 0.25.
            progress = (float) current / total;
            // The database is still updated above even when the row has moved to another lesson.
            if (holder.progressListener == this) {
                holder.updateProgress(progress, 2);
            }
        }

        //下载出错信息
        @Override
        public void onDownloadFail(@NonNull PolyvDownloaderErrorReason error) {
            // Logs the SDK error text with its code, then marks the row failed (4) at its last
            // known progress.
            AppLog.error(PolyvErrorMessageUtils.getDownloaderErrorMessage(error.getType(), info.getFileType()) + "(error code " + error.getType().getCode() + ")");
            if (holder.progressListener == this) {
                holder.updateProgress(progress, 4);
            }
        }


        @Override
        public void onDownloadSuccess(int bitrate) {
            // Storing current equal to total (at least 1) makes removeAllSuccess treat the record
            // as 100% and drop it.
            if (totalSize == 0)//避免totalSize为0
                totalSize = 1;
            // The bitrate reported on success replaces the stored one before the record is saved.
            info.setBitrate(bitrate);
            dbHelper.update(info, totalSize, totalSize);
            progress = 1;
            if (holder.progressListener == this) {
                holder.updateProgress(progress, 5);
            }
            // After a successful download, refreshData removes this record from the list.
            refreshData();
            listener.onDataChanged();
        }
    }

    /**
     * 重新设置每个task的标志
     */
    public void restoreTaskTags() {
        // Passes each task's key to its c method, the same key that convert compares against.
        for (j task : b_2.b().c().values()) {
            task.c(buildTaskKey(task));
        }
    }

    /**
     * onDataChanged runs after a finished download so that the host screen can react to the
     * shortened list.
     */
    public interface DownloadActionListener {
        void onDownloadRequested(int webId, int classId, int courseId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean);

        void onDataChanged();
    }

    /**
     * 移除列表中所有下载完成的任务,并返回剩余的任务列表
     */
    private List<PolyvDownloadInfo> removeAllSuccess(List<PolyvDownloadInfo> data) {
        // Null input gives null, not an empty list.
        if (null == data) {
            return null;
        }
        List<PolyvDownloadInfo> dataList = new ArrayList<>();
        for (PolyvDownloadInfo info : data) {
            int per = 0;
            long percent = info.getPercent();
            long total = info.getTotal();
            // Records with total 0 count as 0% and stay in the list.
            if (total == 0) {
                per = 0;
            } else {
                // Integer division truncates, so 999 of 1000 gives 99 and is kept, while 1000 of
                // 1000 gives 100 and is dropped.
                per = (int) (percent * 100 / total);
            }
            if (per != 100) {
                dataList.add(info);
            }
        }
        return dataList;

    }
}
