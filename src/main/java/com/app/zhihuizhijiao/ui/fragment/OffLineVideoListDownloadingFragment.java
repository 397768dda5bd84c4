/*
 * Lists the downloads that are not yet finished and starts new ones. Rows are decoded from the
 * lesson JSON in each Polyv record whose progress is not 100 percent. A download request from the
 * adapter is kept in pendingBean while DownloadPresenter fetches the video info. onVideoInfoLoaded
 * stores the vid and asks for storage permissions. downloadVideo loads the bitrate and size, saves
 * a record and starts the Polyv downloader. onDataChanged asks the finished tab to reload, and
 * editing mirrors that tab but removes unfinished records.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.app.zhihuizhijiao.bean.VideoBean;
import com.app.zhihuizhijiao.contract.DownloadCallback;
import com.app.zhihuizhijiao.presenter.DownloadPresenter;
import com.app.zhihuizhijiao.presenter.DownloadPresenterContract;
import com.app.zhihuizhijiao.ui.adapter.OffLineVideoListDownloadingAdapter;
import com.app.zhihuizhijiao.utils.AppLog;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;
import com.easefun.polyvsdk.player.utils.LoadVideoInfoTask;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OffLineVideoListDownloadingFragment extends BaseFragment implements DownloadCallback, OffLineVideoListDownloadingAdapter.DownloadActionListener {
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
     * Shared instance from getInstance; onDestroyView resets it to null.
     */
    private static OffLineVideoListDownloadingFragment instance;
    OffLineVideoListDownloadingAdapter adapter;
    boolean editMode;
    /**
     * The lesson whose video info is being fetched. It is set in onDownloadRequested and read in
     * onVideoInfoLoaded, so a second request made before the first one returns replaces it.
     */
    CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean pendingBean;
    private DownloadPresenterContract downloadPresenter;
    private PolyvDownloadSQLiteHelper downloadHelper;

    public static OffLineVideoListDownloadingFragment getInstance() {

        if (instance == null) {
            instance = new OffLineVideoListDownloadingFragment();
        }

        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.off_line_video_list;
    }

    @Override
    protected void initView() {
        downloadHelper = PolyvDownloadSQLiteHelper.getInstance(getActivity());
        // The presenter reports back through this fragment's DownloadCallback methods, and
        // onDestroyView calls its onDestroy.
        downloadPresenter = new DownloadPresenter(this);
        adapter = new OffLineVideoListDownloadingAdapter(R.layout.offline_video_list_downloading_item, loadDownloadingBeans(), getActivity());
        // The adapter calls back into this fragment as its download listener.
        adapter.setDownloadListener(this);
        rvVideoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        View empty = getLayoutInflater().inflate(R.layout.default_layout, null);
        ImageView imgIcon = empty.findViewById(R.id.img_Icon);

        TextView tvTip = empty.findViewById(R.id.tv_Tip);

        imgIcon.setImageResource(R.mipmap.video_default_icon);
        tvTip.setText("还没有相关视频哦，快去下载吧~");

        adapter.setEmptyView(empty);
        rvVideoList.setAdapter(adapter);
        // Item clicks go to a listener object that is given this fragment.
        adapter.setOnItemClickListener(new OffLineDownloadingItemClickListener(this));
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Adapter and presenter cleanup run together with the view teardown, before the shared
        // reference is dropped.
        adapter.restoreTaskTags();

        downloadPresenter.onDestroy();

        instance = null;
    }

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
     * selection.
     */
    public void setEditMode(boolean edit) {

        editMode = edit;

        if (edit) {
            com.lzy.okserver.b_2.b().e();
            llEditor.setVisibility(View.VISIBLE);
        } else {
            llEditor.setVisibility(View.GONE);
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();
        }

        // Applied after either branch, so an empty list never shows the editor bar.
        if (adapter != null && adapter.getData().size() == 0) {
            llEditor.setVisibility(View.GONE);
        }
    }

    @SuppressLint("WrongConstant")
    private void deleteSelected() {

        // Only unfinished records: a finished download of the same vid belongs to the other tab.
        List<PolyvDownloadInfo> downloadInfoList = filterUnfinished(PolyvDownloadSQLiteHelper.getInstance(getActivity()).getAll());

        // The list's iterator allows selected rows to be removed while the loop is running.
        for (Iterator<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> iterator = adapter.getData().iterator(); iterator.hasNext(); ) {

            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean next = iterator.next();

            if (next.isSelect()) {

                // The row goes once, with each of its unfinished records below, so the list
                // matches storage.
                iterator.remove();
                for (PolyvDownloadInfo download : downloadInfoList) {

                    if (download.getVid().equals(next.getVid())) {
                        PolyvDownloaderManager.clearPolyvDownload(download.getVid(), download.getBitrate(), download.getFileType()).deleteVideo();
                        //数据库中删除
                        downloadHelper.delete(download);
                    }
                }
            }

        }

        // A single redraw after all removals.
        adapter.notifyDataSetChanged();

    }

    /**
     * Unlike the finished tab, the rows keep the lesson exactly as it was stored, without setting
     * the vid or the size from the record.
     */
    private List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> loadDownloadingBeans() {

        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> list = new ArrayList<>();

        List<PolyvDownloadInfo> all = PolyvDownloadSQLiteHelper.getInstance(getActivity()).getAll();
        List<PolyvDownloadInfo> downloadList = filterUnfinished(all);
        Gson gson = new Gson();
        for (PolyvDownloadInfo info : downloadList) {
            if (info.getClassesCourse() != null) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lessons = gson.fromJson(info.getClassesCourse(), CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
                list.add(lessons);
            }
        }

        return list;
    }

    /**
     * Keeps the lesson and asks the presenter for its video. classroom_id must be a decimal
     * integer string, or parseInt throws NumberFormatException.
     */
    @Override
    public void onDownloadRequested(int id, int type, int partId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean data) {

        pendingBean = data;
        downloadPresenter.requestVideo(Integer.parseInt(data.getClassroom_id()), id, type, partId, getActivity());
    }

    /**
     * Stores the vid from the server on the pending lesson, then asks for permissions; the
     * download continues from the permission handling.
     */
    @Override
    public void onVideoInfoLoaded(VideoBean videoBean) {

        pendingBean.setVid(videoBean.getData().getVid());

        requestPermissions();
    }

    /**
     * The parameter hides the field of the same name. LoadVideoInfoTask fetches the info for the
     * vid, then calls back with it. If the info is null, a toast asks the user to retry. An error
     * code that is present and not "0" is logged and shown, with the Chinese tip or, when that tip
     * is empty, the English one. Any other result leads to a new download record.
     */
    @SuppressLint("WrongConstant")
    void downloadVideo(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean pendingBean) {
        final String vid = pendingBean.getVid();
        final String title = pendingBean.getName();
        //获取视频大小和可用的码率选择情况
        new LoadVideoInfoTask(polyvVideoVO -> {
            if (polyvVideoVO == null) {
                //获取不到视频信息,直接return
                ToastUtils.show("获取下载信息失败，请重试", Toast.LENGTH_SHORT);
                return;
            }

            String errorTips = polyvVideoVO.getPlayerErrorTipsZhCn();
            String errorTipsEn = polyvVideoVO.getPlayerErrorTipsEn();
            if (polyvVideoVO.getPlayerErrorCode() != null && !polyvVideoVO.getPlayerErrorCode().equals("0")) {
                AppLog.print("视频错误状态码: " + polyvVideoVO.getPlayerErrorCode());
                AppLog.print("视频错误提示: " + errorTips);
                ToastUtils.show(TextUtils.isEmpty(errorTips) ? errorTipsEn : errorTips, Toast.LENGTH_LONG);
            } else {
                String[] bitrateArray = PolyvBitRate.getBitRateNameArray(polyvVideoVO.getDfNum());
                //使用下载管理器时一般采用这种方式添加下载项,并启动下载
                int bitrate = bitrateArray != null ? bitrateArray.length : 0;
                long fileSize = polyvVideoVO.getFileSizeMatchVideoType(bitrate, 0);
                PolyvDownloadInfo downloadInfo = new PolyvDownloadInfo(vid, polyvVideoVO.getDuration(), fileSize, bitrate, title);
                downloadInfo.setFileType(0);

                Gson gson = new Gson();
                // The lesson is stored as JSON on the record; both tabs decode it later to build
                // their rows.
                downloadInfo.setClassesCourse(gson.toJson(pendingBean));

                // A record that is already added is neither inserted again nor restarted, but the
                // list is still redrawn.
                if (downloadHelper != null && !downloadHelper.isAdd(downloadInfo)) {
                    downloadHelper.insert(downloadInfo);//预先插入下载项,再启动下载
                    PolyvDownloaderManager.getPolyvDownloader(vid, bitrate, downloadInfo.getFileType()).start(getActivity());
                }
                adapter.notifyDataSetChanged();
            }

        }).execute(vid);
    }

    /**
     * Asks at runtime for external storage read and write permissions; the rationale, granted and
     * denied handlers each get this fragment.
     */
    private void requestPermissions() {
        //检查是否获取该权限
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new PermissionRationaleListener(this))
                .onGranted(new OffLinePermissionGrantedAction(this))
                .onDenied(new OffLinePermissionDeniedAction(this))
                .start();
    }

    /**
     * Keeps every record whose integer percent (progress*100/total) is not 100. A total of 0
     * counts as 0 percent, so such records stay in the list. Null input returns null.
     */
    private List<PolyvDownloadInfo> filterUnfinished(List<PolyvDownloadInfo> originalDownloadInfoList) {
        if (originalDownloadInfoList == null) {
            return null;
        }
        List<PolyvDownloadInfo> resultList = new ArrayList<>();
        for (PolyvDownloadInfo download : originalDownloadInfoList) {
            int percent = download.getTotal() == 0 ? 0 : (int) ((download.getPercent() * 100) / download.getTotal());
            if (percent != 100) {
                resultList.add(download);
            }
        }
        return resultList;
    }

    /**
     * getInstance may create a new finished-list fragment with no view; its refreshData then
     * returns early because its adapter is null.
     */
    @Override
    public void onDataChanged() {

        OffLineVideoListDownloadFragment.getInstance().refreshData();
    }
}
