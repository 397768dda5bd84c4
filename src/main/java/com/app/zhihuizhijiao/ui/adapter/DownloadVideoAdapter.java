/*
 * Shows one chapter's videos with their download state, taken from two sources. One source is
 * records in the Polyv download database, matched to an item by video id; the other is the entries
 * of b_2.b().c(), matched by a key built from classroom id, video id and task.b.v. For a matched
 * record, the row gets a DownloadProgressListener on that video's Polyv downloader, which writes
 * progress back to the database and redraws the row while the row still shows that video. A state
 * number then picks each row's icon, label and color, through bindProgressState for records and
 * bindTaskState for entries. Taps on the status icon go to a DownloadClickHandler built with the
 * adapter, the item and the holder.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.utils.AppLog;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;
import com.easefun.polyvsdk.player.utils.PolyvErrorMessageUtils;
import com.lzy.okgo.f.i_2;
import com.lzy.okgo.j.f_2;
import com.lzy.okserver.a.a_2;
import com.lzy.okserver.a.j;
import com.lzy.okserver.b_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.List;

public class DownloadVideoAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, DownloadVideoAdapter.DownloadVideoViewHolder> {
    /**
     * The chapter adapter sets itself here, so video actions are passed up the course tree.
     */
    VideoActionListener listener;
    public DownloadVideoAdapter(int layoutId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> downloadVideoList, Context context) {
        super(layoutId, downloadVideoList);
        this.context=context;
        // The helper sits in a static field because the static DownloadProgressListener writes
        // progress through it; each new adapter assigns it again.
        downloadHelper=PolyvDownloadSQLiteHelper.getInstance(this.context);
        // This snapshot is taken at construction. convert uses it only to skip the record lookup
        // when the database was empty; restoreDownloadState itself reads the database anew.
        downloadInfos= PolyvDownloadSQLiteHelper.getInstance(this.context).getAll();

        percentFormat = NumberFormat.getPercentInstance();
        // Percent formatting multiplies by 100, so with two fraction digits 0.25 shows as "25.00%"
        // in a US-style locale.
        percentFormat.setMinimumFractionDigits(2);
    }
    private List<j> downloadTasks;
    private Context context;
    /**下载百分比显示格式*/
    private NumberFormat percentFormat;
    private static PolyvDownloadSQLiteHelper downloadHelper;
    private List<PolyvDownloadInfo> downloadInfos;

    public void setListener(VideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Passes each entry of b_2.b().c() the key from buildTaskKey, the same key that convert
     * compares rows against.
     */
    public void attachTaskListeners() {
        for (j task : b_2.b().c().values()) {
            task.c(buildTaskKey(task));
        }
    }

    /**
     * 构建任务的key
     * @param task  下载任务
     * @return  下载任务的key值
     */
    private String buildTaskKey(j task) {
        // task.b.I has to hold a video bean; anything else fails this cast with a
        // ClassCastException.
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean classesCourseBean = (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean) task.b.I;
        // convert builds this expression from the item with the same task.b.v. A row therefore
        // matches an entry when the bean in task.b.I has the item's classroom id and video id,
        // joined the same way.
        return classesCourseBean.getClassroom_id()+classesCourseBean.getId() +task.b.v;
    }

    public void reloadTasks() {
        downloadTasks = b_2.a(i_2.k().h());
        // Rebinds every row so each one matches its entries again.
        notifyDataSetChanged();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void convert(@Nullable final DownloadVideoViewHolder helper, final CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        // Every view is reset first because holders are recycled; without the reset, a row could
        // keep the icon, label, color or progress of a video it showed earlier.
        helper.setText(R.id.tv_Title,item.getName());
        helper.setVisible(R.id.img_Download_Status_Icon,true);
        helper.setImageDrawable(R.id.img_Download_Status_Icon, ContextCompat.getDrawable(mContext,R.mipmap.download_start));
        helper.setVisible(R.id.tv_Video_Type,true);
        helper.setText(R.id.tv_Video_Type,"下载");
        helper.setTextColor(R.id.tv_Video_Type, ContextCompat.getColor(mContext,R.color.subjectColor));
        helper.setText(R.id.tv_Progress,"");
        ProgressBar progressBar = helper.getView(R.id.pb_Video);
        progressBar.setProgress(0);
        // Clearing the holder's listener disowns the downloader listener from the previous bind,
        // so its later callbacks stop drawing on this row.
        helper.progressListener = null;
        // With an empty snapshot no record can match, so the database scan is skipped.
        if (downloadInfos != null && downloadInfos.size() > 0) {
            helper.restoreDownloadState(item);
        }
        // 有 OkServer 任务的课时跟着任务的进度
        for (j task : b_2.b().c().values()) {
            // Entries are bound after the database state, so a row that matches both ends with the
            // entry's state and progress.
            if (buildTaskKey(task).equals(item.getClassroom_id() + item.getId() + task.b.v)) {
                helper.setTag(buildTaskKey(task));
                helper.setTask(task);
                // The listener carries the key as its tag; its b callback redraws only while the
                // holder's tag still equals that key.
                task.a(new TaskListener(helper.getTag(), helper));
                helper.bindTaskState(task.b);
            }
        }
        if(item.getDuration()!=null){
            // The duration is a string of seconds turned into milliseconds; for example, "125.5"
            // gives 125500 for formatDuration.
            double time=Double.parseDouble(item.getDuration())*1000;
            helper.setText(R.id.tv_Video_Duration,AppUtils.formatDuration((long) time));
        }else{
            // Without a duration, the row shows a gray zero time.
            helper.setTextColor(R.id.tv_Video_Duration,Color.parseColor("#999999"));
            helper.setText(R.id.tv_Video_Duration, "00:00:00");
        }

        // A new handler on each bind carries the current item and holder, so a tap acts on the
        // video the row shows now.
        helper.getView(R.id.img_Download_Status_Icon).setOnClickListener(new DownloadClickHandler(this,item,helper));
    }

    public interface VideoActionListener {
        public void onVideoAction(int courseIndex,int chapterIndex, int videoIndex, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean videoItem);
    }

    public class DownloadVideoViewHolder extends BaseViewHolder {

        private j task;
        private String tag;
        /** The downloader listener of the video this row shows now; older ones leave the row alone. */
        private DownloadProgressListener progressListener;

        public DownloadVideoViewHolder(View itemView) {
            super(itemView);
        }
        /**
         * Holds the last state drawn by bindProgressState or set by restoreDownloadState;
         * bindTaskState leaves it alone.
         */
        int status;

        public void setStatus(int status) {
            this.status = status;
        }

        private void setTask(j task) {
            this.task = task;
        }

        public String getTag() {
            return tag;
        }

        /**
         * 设置Tag
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        @SuppressLint("WrongConstant")
        public void restoreDownloadState(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
            Gson gson = new Gson();

            // Reading the database again, rather than the adapter's snapshot, finds records added
            // after the adapter was built.
            for (PolyvDownloadInfo downloadInfo : PolyvDownloadSQLiteHelper.getInstance(context).getAll()) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean bean = gson.fromJson(downloadInfo.getClassesCourse() , CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
                // Records without stored JSON or whose JSON has no id are skipped, so they never
                // match an item.
                if (bean == null || bean.getId() == null) {
                    continue;
                }
                // Matching is by video id alone. If several records share an id, each one redraws
                // the row, and the last one's listener ends up as the row's owner.
                if (item.getId().equals(bean.getId())) {
                    int bitrate = downloadInfo.getBitrate();
                    long downloadedSize = downloadInfo.getPercent();
                    // Progress is the stored downloaded size over the total; for example, 30 of
                    // 120 gives 0.25.
                    long fileSize = downloadInfo.getTotal();

                    String vid = downloadInfo.getVid();
                    PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitrate, downloadInfo.getFileType());
                    // Assigning progressListener here makes this new listener the row's owner,
                    // which holder() checks before drawing.
                    polyvDownloader.setPolyvDownloadProressListener2(progressListener = new DownloadProgressListener(context,downloadInfo,this));
                    // The checks run from weakest to strongest. Stored sizes give 5 when equal and
                    // 3 otherwise, waiting in the queue overrides with 1, and an active download
                    // overrides with 2. With 30 of 120 stored while downloading, progress is 0.25
                    // and the state ends at 2; with nothing stored and no activity, both stay 0.
                    int state = 0;
                    float progress = 0;
                    if (downloadedSize > 0 && fileSize > 0) {
                        progress = (float) downloadedSize / fileSize;
                        if (fileSize == downloadedSize) {
                            state = 5;
                        } else {
                            state = 3;
                        }
                    }
                    if (PolyvDownloaderManager.isWaitingDownload(vid, bitrate, downloadInfo.getFileType())) {
                        state = 1;
                    }
                    if (polyvDownloader.isDownloading()) {
                        state = 2;
                    }
                    //state=0 没有下载，state=5下载完成
                    this.setStatus(state);
                    this.bindProgressState(progress, state);
                }
            }
        }

        /**
         * Draws like bindProgressState but from an f_2. The switch value task.E picks the icon and
         * label, task.A fills the text and bar as a fraction, and status is not written.
         */
        private void bindTaskState(f_2 task) {
            switch (task.E) {
                case 0:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"下载");
                    break;
                case 1:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_pause);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"等待中");
                    break;
                case 4:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"下载出错");
                    break;
                case 3:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"暂停");
                    break;
                case 5:

                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_complete);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"下载完成");
                    setTextColor(R.id.tv_Video_Type,Color.parseColor("#2B4A65"));
                    // In case 5, processFile runs on task.y only when isFileUnmarked reports it,
                    // and "1" is then stored under task.y.
                    if(AppUtils.isFileUnmarked((task.y))){
                        AppUtils.processFile(task.y);
                        AppUtils.putSpString(task.y,"1");
                    }
                    break;
                case 2:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_pause);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"下载中");
                    break;
            }

            setText(R.id.tv_Progress, percentFormat.format(task.A));
            ProgressBar pbVideo = getView(R.id.pb_Video);
            // The cast truncates, so 0.256 fills the bar to 25.
            pbVideo.setProgress((int) (task.A * 100));
        }

        void bindProgressState(float progress, int state) {
            // 行的状态跟着画出的状态走，点击时按它暂停或继续
            status = state;
            switch (state) {
                case 0:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"下载");
                    break;
                case 1:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_pause);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"等待中");
                    break;
                case 2:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_pause);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"下载中");
                    break;
                case 3:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"暂停");
                    break;
                case 4:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_start);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"下载出错");
                    break;
                case 5:
                    setVisible(R.id.img_Download_Status_Icon,true);
                    setImageResource(R.id.img_Download_Status_Icon, R.mipmap.download_complete);
                    setVisible(R.id.tv_Video_Type,true);
                    setText(R.id.tv_Video_Type,"下载完成");
                    // Only the complete state sets a color; convert resets the color to
                    // subjectColor on each bind.
                    setTextColor(R.id.tv_Video_Type,Color.parseColor("#2B4A65"));
                    break;
            }
            setText(R.id.tv_Progress, percentFormat.format(progress));
            ProgressBar pbVideo = getView(R.id.pb_Video);
            pbVideo.setProgress((int) (progress * 100));
        }
        public void setDurationProgress(PolyvDownloadInfo downloadInfo,float progress){
            // Scales the full duration in seconds by progress, so "600" at 0.5 shows 300000 ms,
            // the part of the video downloaded so far.
            double time=Double.parseDouble(downloadInfo.getDuration())*progress*1000;
            setText(R.id.tv_Video_Duration,AppUtils.formatDuration((long) time));
        }

    }
    /**
     * Follows one entry for one holder. The tag handed to the parent is the entry key, which b
     * compares against the holder's current tag.
     */
    private class TaskListener extends a_2 {

        private DownloadVideoViewHolder holder;

        TaskListener(Object tag, DownloadVideoViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void a(f_2 progress) {

        }

        @Override
        public void b(f_2 progress) {
            if (a.equals(holder.getTag())) {
                holder.bindTaskState(progress);
            }
        }

        @Override
        public void c(f_2 progress) {
            // c is the only callback besides b that acts: it prints the stack trace held in
            // progress.L, if any. The other callbacks do nothing.
            Throwable throwable = progress.L;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        @Override
        public void a(File file, f_2 progress) {

        }

        @Override
        public void d(f_2 progress) {

        }
    }

    /**
     * Static so it does not keep the adapter alive; the context and the holder are only weakly
     * referenced, so a left screen is released while its downloads still save their progress.
     */
    public static class DownloadProgressListener implements IPolyvDownloaderProgressListener2 {
        private WeakReference<Context> contextRef;
        /**
         * Holds the last fraction computed, kept so that a failure redraws the row where the
         * download stopped.
         */
        private float progress;
        /**
         * Holds the last total reported, kept so that onDownloadSuccess can store the finished
         * record as total of total.
         */
        private long total;
        private PolyvDownloadInfo info;
        private WeakReference<DownloadVideoViewHolder> holderRef;
        public DownloadProgressListener(Context context, PolyvDownloadInfo info,DownloadVideoViewHolder holder) {
            contextRef = new WeakReference<>(context);
            this.info = info;
            this.holderRef = new WeakReference<>(holder);
        }

        /** The row this download shows on, or null once the row shows another video or is gone. */
        private DownloadVideoViewHolder holder() {
            DownloadVideoViewHolder holder = holderRef.get();
            // The check is identity, not equality. convert clears progressListener and
            // restoreDownloadState assigns a new one, so a listener from an earlier bind gets null
            // even while the holder lives.
            return holder != null && holder.progressListener == this ? holder : null;
        }

        @Override
        public void onDownload(long current, long total) {
            this.total = total;
            // The database is written before the row is looked up, so stored progress advances
            // whether or not any row still shows the video.
            downloadHelper.update(info, current, total);

            // For example, current 30 and total 120 give 0.25, which is drawn with state 2.
            progress = current / (float) total;
            DownloadVideoViewHolder holder = holder();
            if (holder != null) {
                holder.bindProgressState(progress, 2);
                holder.setDurationProgress(info,progress);
            }
        }

        @Override
        public void onDownloadFail(@NonNull PolyvDownloaderErrorReason reason) {
            // The message and the error type's code go to the log. The row, if still owned, keeps
            // its last progress and shows state 4.
            AppLog.error(PolyvErrorMessageUtils.getDownloaderErrorMessage(reason.getType(), info.getFileType()) + "(error code " + reason.getType().getCode() + ")");
            DownloadVideoViewHolder holder = holder();
            if (holder != null) {
                holder.bindProgressState(progress, 4);
            }
        }

        @Override
        public void onDownloadSuccess(int bitrate) {
            // total is still 0 if no onDownload call came. Raising it to 1 stores the record as 1
            // of 1, which restoreDownloadState later reads as equal non-zero sizes and so as state
            // 5.
            if (total == 0) {
                total = 1;
            }
            // The bitrate reported by this callback is stored with the record before the record is
            // written.
            info.setBitrate(bitrate);
            downloadHelper.update(info, total, total);
            progress = 1;
            DownloadVideoViewHolder holder = holder();
            if (holder != null) {
                holder.bindProgressState(1, 5);
            }
        }
    }
}
