/*
 * Shows the finished offline downloads as lesson rows and lets the user select and delete them.
 * The rows come from the Polyv download database: records whose progress works out to exactly 100
 * percent are kept, and the lesson JSON stored in each is decoded into a row. In edit mode the
 * editor bar offers select-all and delete. Delete drops the selected rows, and for each one
 * deletes every finished record with the same vid, along with its video file. A single static
 * instance lets the downloading tab call refreshData, and onDestroyView clears that instance.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.ui.adapter.OffLineVideoListDownloadAdapter;
import com.app.zhihuizhijiao.utils.FileUtils;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OffLineVideoListDownloadFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_Video_List)
    RecyclerView rvVideoList;
    @BindView(R.id.tv_All_Select)
    TextView tvAllSelect;
    @BindView(R.id.tv_Delete)
    TextView tvDelete;
    @BindView(R.id.ll_Editor)
    LinearLayout llEditor;

    /**
     * Shared instance handed out by getInstance; onDestroyView sets it to null, so a later
     * getInstance builds a fresh fragment whose adapter is still null.
     */
    private static OffLineVideoListDownloadFragment instance;
    OffLineVideoListDownloadAdapter adapter;
    boolean editMode;
    private PolyvDownloadSQLiteHelper downloadHelper;

    /**
     * Creates the shared fragment lazily; callers such as the downloading tab may get one that has
     * no view yet.
     */
    public static OffLineVideoListDownloadFragment getInstance() {

        if (instance == null) {
            instance = new OffLineVideoListDownloadFragment();
        }

        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.off_line_video_list;
    }

    @Override
    protected void initView() {
        // Kept for deleteSelected, which removes database records through it.
        downloadHelper = PolyvDownloadSQLiteHelper.getInstance(getActivity());

        // The adapter starts with the finished rows read now; refreshData swaps in a new list
        // later.
        adapter = new OffLineVideoListDownloadAdapter(R.layout.offline_video_list_download_item, loadCompletedList());
        rvVideoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shows this view when there are no rows; the tip tells the user to go and
        // download videos.
        View empty = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = empty.findViewById(R.id.img_Icon);

        TextView tvTip = empty.findViewById(R.id.tv_Tip);

        imgIcon.setImageResource(R.mipmap.video_default_icon);
        tvTip.setText("还没有相关视频哦，快去下载吧~");

        adapter.setEmptyView(empty);
        rvVideoList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OffLineVideoPlayClickListener(this));
        adapter.setOnItemClickListener(new OffLineVideoSelectClickListener(this));
    }

    /**
     * Builds one row per finished record that has stored lesson JSON; records without it are
     * skipped. For example, three finished records, one of them without classesCourse, give two
     * rows.
     */
    private List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> loadCompletedList() {

        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> list = new ArrayList<>();

        List<PolyvDownloadInfo> all = PolyvDownloadSQLiteHelper.getInstance(getContext()).getAll();
        List<PolyvDownloadInfo> finished = filterByCompletion(all, true);

        Gson gson = new Gson();
        for (PolyvDownloadInfo info : finished) {
            if (info.getClassesCourse() != null) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lessons = gson.fromJson(info.getClassesCourse(), CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
                // The stored JSON is the lesson as it was at download time; the vid and the
                // formatted size come from the record itself.
                lessons.setVid(info.getVid());
                lessons.setVideoSize(FileUtils.formatSize(info.getFilesize()));
                list.add(lessons);
            }
        }

        return list;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and click handler to the view that BaseFragment built;
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        instance = null;
    }

    /**
     * Select-all marks every row and redraws the list once; delete hands off to deleteSelected.
     */
    @OnClick({R.id.tv_All_Select, R.id.tv_Delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_All_Select:

                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelect(true);
                }
                adapter.notifyDataSetChanged();

                break;
            case R.id.tv_Delete:

                deleteSelected();

                break;
        }
    }

    /**
     * Shows the editor bar in edit mode. Leaving edit mode hides it and clears every row's
     * selection, so no check marks are left behind.
     */
    public void setEditMode(boolean edit) {

        editMode = edit;

        if (edit) {
            llEditor.setVisibility(View.VISIBLE);
        } else {
            llEditor.setVisibility(View.GONE);
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }

        // Runs after either branch, so an empty list never shows the editor bar, even in edit
        // mode.
        if (adapter != null && adapter.getData().size() == 0) {
            llEditor.setVisibility(View.GONE);
        }
    }

    public void refreshData() {

        // A fragment made after the list screen was left has no view and no list to refresh.
        if (adapter == null) {
            return;
        }
        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> list = loadCompletedList();
        adapter.setNewData(list);

    }

    /**
     * Walks the rows with the list's own iterator, so selected rows can be removed during the
     * loop. Each removed row takes with it the downloaded file and database record of every
     * finished record sharing its vid.
     */
    @SuppressLint("WrongConstant")
    private void deleteSelected() {

        // Only finished records: an unfinished download of the same vid belongs to the other tab.
        List<PolyvDownloadInfo> downloadInfoList = filterByCompletion(PolyvDownloadSQLiteHelper.getInstance(getActivity()).getAll(), true);

        for (Iterator<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {

            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean next = iterator.next();

            if (next.isSelect()) {

                // The row goes once; each finished record with its vid (e.g. another bitrate) is
                // deleted with its video file.
                iterator.remove();
                for (PolyvDownloadInfo download : downloadInfoList) {

                    if (download.getVid().equals(next.getVid())) {
                        PolyvDownloaderManager.clearPolyvDownload(download.getVid(), download.getBitrate(), download.getFileType()).deleteVideo();
                        downloadHelper.delete(download);//数据库中删除
                    }
                }
            }

        }

        // A single redraw after all removals.
        adapter.notifyDataSetChanged();

    }

    /**
     * Sorts records by progress: the percent is progress*100/total in integer math, and a total of
     * 0 counts as 0 percent. With completed true it keeps records at exactly 100; with false it
     * keeps all the others. Null input returns null.
     */
    private List<PolyvDownloadInfo> filterByCompletion(List<PolyvDownloadInfo> originalDownloadInfoList, boolean completed) {
        if (originalDownloadInfoList == null) {
            return null;
        }
        List<PolyvDownloadInfo> resultList = new ArrayList<>();
        for (PolyvDownloadInfo download : originalDownloadInfoList) {
            // The multiplication comes before the division so the fraction is not lost: a progress
            // of 50 with a total of 200 gives 5000/200 = 25, and 999 of 1000 gives 99, which is
            // not finished.
            int percent = download.getTotal() == 0 ? 0 : (int) ((download.getPercent() * 100) / download.getTotal());
            if (percent == 100) {
                if (completed) {
                    resultList.add(download);
                }
            } else {
                if (!completed) {
                    resultList.add(download);
                }
            }
        }
        return resultList;
    }
}
