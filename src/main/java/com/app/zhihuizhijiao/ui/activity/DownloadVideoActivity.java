/*
 * Shows a classroom's course catalogue for downloading lesson videos and, in edit mode, a second
 * catalogue rebuilt from the Polyv download database where downloaded lessons can be selected and
 * deleted. A lesson tap arrives in onVideoAction and goes to the presenter for video info. The
 * reply comes back in onVideoLoaded, passes the storage permission request and ends in
 * downloadVideo, which stores the lesson as JSON in a download row and starts the Polyv
 * downloader. The edit catalogue is built from a deep copy of the intent's course list, because
 * loadEditableCatalogue and deleteVideos change chapter lists in place. selectListBean carries the
 * tapped lesson across these steps.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.bean.VideoBean;
import com.app.zhihuizhijiao.contract.DownloadVideoView;
import com.app.zhihuizhijiao.presenter.DownloadVideoPresenter;
import com.app.zhihuizhijiao.presenter.DownloadVideoPresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.DownloadCourseCatalogueAdapter;
import com.app.zhihuizhijiao.ui.adapter.DownloadVideoAdapter;
import com.app.zhihuizhijiao.ui.adapter.EditDownloadCourseCatalogueAdapter;
import com.app.zhihuizhijiao.utils.AppLog;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;
import com.easefun.polyvsdk.player.utils.LoadVideoInfoTask;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.yanzhenjie.permission.AndPermission;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Registered as the catalogue adapter's CourseListener in initChapterList, so onVideoAction
 * receives lesson taps from rvChapter.
 */
public class DownloadVideoActivity extends BaseActivity implements DownloadVideoView,DownloadCourseCatalogueAdapter.CourseListener{
    /**
     * Adapter of rvChapter over the list field itself; downloadVideo and leaving edit mode refresh
     * it.
     */
    DownloadCourseCatalogueAdapter courseCatalogueAdapter;
    /**
     * Adapter of rvDownVideo; null until edit mode is first entered, and replaced each time
     * loadEditableCatalogue runs.
     */
    EditDownloadCourseCatalogueAdapter editCatalogueAdapter;
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.rv_Chapter)
    RecyclerView rvChapter;
    @BindView(R.id.tv_Edit)
    TextView tvEdit;
    @BindView(R.id.ll_Editor)
    LinearLayout llEditor;
    @BindView(R.id.rv_DownVideo)
    RecyclerView rvDownVideo;
    /**
     * True while the deletable catalogue is shown; only the tv_Edit click toggles it.
     */
    boolean editMode;
    /**
     * Course tree from the intent's "chapter" extra; it is never pruned itself, because edit mode
     * works on deep copies of it.
     */
    private List<CourseDetailsBean.DataBean.CourseBean> list;
    /**
     * From the "classroom_id" extra, 0 if absent; stamped onto every lesson and used to filter
     * downloaded lessons.
     */
    private int classroomId;
    private DownloadVideoPresenter presenter;
    private DownloadVideoAdapter videoAdapter;

    /**
     * Lesson last tapped for download: set in onVideoAction, its vid is replaced in onVideoLoaded,
     * and it is downloaded after the permission grant.
     */
    CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean selectListBean;
    /**
     * Set in initView; downloadVideo skips the insert and the download start when it is null.
     */
    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;

    @Override
    public int getLayoutResID() {
        return R.layout.download_video;
    }

    /**
     * Removes every selected lesson from the edit catalogue. For each selected lesson, each
     * download row with the same vid has its Polyv files deleted and the row removed, and then the
     * lesson leaves its chapter. Chapters and courses left empty are dropped so no empty headers
     * remain.
     */
    @SuppressLint("WrongConstant")
    private void deleteVideos() {
        // Rows are read once before the walk, so every row whose vid matches a selected lesson is
        // deleted, not just the first.
        List<PolyvDownloadInfo> videoList = PolyvDownloadSQLiteHelper.getInstance(this).getAll();
        Iterator<CourseDetailsBean.DataBean.CourseBean> iterator = editCatalogueAdapter.getData().iterator();
        while(iterator.hasNext()){
            CourseDetailsBean.DataBean.CourseBean next = iterator.next();
            Iterator<CourseDetailsBean.DataBean.CourseBean.ChapterBean> chapterIterator = next.getChapter().iterator();
            while (chapterIterator.hasNext()){
                CourseDetailsBean.DataBean.CourseBean.ChapterBean chapterBean = chapterIterator.next();
                for (int i = 0; i < chapterBean.getList().size(); i++) {
                    if (chapterBean.getList().get(i).isSelect()) {
                        for (PolyvDownloadInfo videoBean : videoList) {
                            if (videoBean.getVid().equals(chapterBean.getList().get(i).getVid())) {
                                PolyvDownloaderManager.clearPolyvDownload(videoBean.getVid(), videoBean.getBitrate(), videoBean.getFileType()).deleteVideo();
                                downloadSQLiteHelper.delete(videoBean);
                            }
                        }
                        // Stepping i back after the removal keeps the shifted element from being
                        // skipped: with [A selected, B selected, C], removing A at 0 moves B to 0,
                        // and i returns to 0 to check it.
                        chapterBean.getList().remove(i);
                        i--;
                    }
                }
                // Chapters and courses are removed through their own iterators, which allows
                // removal during the walk without a ConcurrentModificationException.
                if (chapterBean.getList().size()==0){
                    chapterIterator.remove();
                }
            }
            if (next.getChapter().size() ==0){
                iterator.remove();
            }
        }
        // Only the edit adapter is refreshed here; the normal catalogue is refreshed when edit
        // mode is left.
        editCatalogueAdapter.notifyDataSetChanged();
    }


    /**
     * Goes through the OkDownload tasks restored from DownloadManager.getInstance().h(). For each
     * task whose b.y value names no existing file, it calls a(true) on the task and stores an
     * empty string under that value with AppUtils.putSpString. Runs before the catalogue is built
     * and again on leaving edit mode.
     */
    private void removeMissingDownloads(){
        List<DownloadTask> downloading = OkDownload.restore(DownloadManager.getInstance().h());
        for (int i = 0; i < downloading.size(); i++) {
            DownloadTask downloadTask = downloading.get(i);
            File currentFile = new File(downloadTask.b.y);
            if (!currentFile.exists()) {
                downloadTask.a(true);
                AppUtils.putSpString(downloadTask.b.y,"");
            }

        }
    }

    //定义拷贝的方法：不要忘记try catch   可以对任意类型的集合数据进行拷贝
    public static <T> List<T> deepCopy(List<T> src){
        // Copies the list by writing it through Java serialization and reading it back, so every
        // element and everything it references must be Serializable, and the copy shares no
        // objects with src. On IOException or ClassNotFoundException the stack trace is printed
        // and null is returned.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out;
        try {
            out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<T>) in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Builds the normal catalogue. Every course and chapter is marked unfolded, and every lesson
     * gets the current classroom id as a string, which the classroom filter in
     * loadEditableCatalogue later matches.
     */
    private void initChapterList(List<CourseDetailsBean.DataBean.CourseBean> courses) {
        // The argument is the app-specific external Movies directory with "/course_video/"
        // appended.
        OkDownload.getInstance().d(getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/course_video/");
        //设置同时下载的数量
        OkDownload.getInstance().d().a(3);

        removeMissingDownloads();

        for (int i = 0; i < courses.size(); i++) {
            CourseDetailsBean.DataBean.CourseBean course = courses.get(i);
            course.setUnfold(true);
            for (int j = 0; j < courses.get(i).getChapter().size(); j++) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean chapterBean = courses.get(i).getChapter().get(j);
                chapterBean.setUnfold(true);
                for (int k =0;k<courses.get(i).getChapter().get(j).getList().size();k++){
                    CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean = chapterBean.getList().get(k);
                    listBean.setClassroom_id(String.valueOf(classroomId));

                }
            }
        }
        courseCatalogueAdapter = new DownloadCourseCatalogueAdapter(R.layout.course_catalogue_item,courses);
        ((SimpleItemAnimator)rvChapter.getItemAnimator()).setSupportsChangeAnimations(false);
        rvChapter.setLayoutManager(new LinearLayoutManager(this));
        rvChapter.setAdapter(courseCatalogueAdapter);
        // Lesson actions return to onVideoAction through this listener.
        courseCatalogueAdapter.setListener(this);
        courseCatalogueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping a course title flips its unfold flag and redraws the whole list.
                switch (view.getId()) {
                    case R.id.tv_Title:
                        CourseDetailsBean.DataBean.CourseBean course = (CourseDetailsBean.DataBean.CourseBean) adapter.getItem(position);
                        course.setUnfold(!course.isUnfold());
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    private void requestPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(permissions -> requestPermission())
                .onGranted(permissions -> {
                    // Before the download starts, an empty string is stored under the lesson's vid
                    // through AppUtils.putSpString.
                    AppUtils.putSpString(selectListBean.getVid(),"");
                    downloadVideo(selectListBean);
                })
                .onDenied(permissions -> {
                })
                .start();
    }

    /**
     * Shows a confirm dialog inflated from dialog_delete_video. Because it is not cancelable,
     * neither an outside tap nor Back closes it, only its two buttons; confirm runs deleteVideos
     * before dismissing.
     */
    public void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //先得到构造器
        View view = getLayoutInflater().inflate(R.layout.dialog_delete_video, null);//引入自定义View
        TextView cancel = view.findViewById(R.id.txt_cancel);
        TextView confirm = view.findViewById(R.id.txt_confirm);
        builder.setView(view);
        final AlertDialog dialog = builder.create();//然后使用builder.create()来创建dialog
        dialog.setCancelable(false);//在这里设置点击外部是否可以关闭dialog
        // An empty BitmapDrawable replaces the window background, so only the inflated layout's
        // own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        if (!dialog.isShowing()) {
            dialog.show();
        }
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        confirm.setOnClickListener(v -> {
            deleteVideos();
            dialog.dismiss();
        });
    }

    /**
     * Rebuilds the given course tree in place so that each chapter holds only downloaded lessons.
     * Every download row with classesCourse JSON is parsed back into a lesson, and a lesson joins
     * a chapter when its classroom id equals the current one and its parent_id equals the chapter
     * id. Callers pass deepCopy(list) so the normal catalogue keeps its lessons.
     */
    public void loadEditableCatalogue(List<CourseDetailsBean.DataBean.CourseBean> courses) {
        List<PolyvDownloadInfo> videoList = PolyvDownloadSQLiteHelper.getInstance(this).getAll();
        List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> lists = new ArrayList<>();
        Gson gson = new Gson();
        for (PolyvDownloadInfo videoBean: videoList){
            if (videoBean.getClassesCourse() != null){
                CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean = gson.fromJson(videoBean.getClassesCourse(), CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean.class);
                    lists.add(listBean);
            }
        }
        for (Iterator<CourseDetailsBean.DataBean.CourseBean> iterator = courses.iterator(); iterator.hasNext();) {
            CourseDetailsBean.DataBean.CourseBean course = iterator.next();
            for (Iterator<CourseDetailsBean.DataBean.CourseBean.ChapterBean> chapterIterator = course.getChapter().iterator(); chapterIterator.hasNext();) {
                CourseDetailsBean.DataBean.CourseBean.ChapterBean chapterBean = chapterIterator.next();
                // Clearing first drops the lessons that came from the intent, so a chapter ends up
                // with matches from download rows only.
                chapterBean.getList().clear();
                for (int k = 0; k < lists.size(); k++) {
                    if (String.valueOf(classroomId).equals(lists.get(k).getClassroom_id())&&
                            chapterBean.getId().equals(lists.get(k).getParent_id())){
                        chapterBean.getList().add(lists.get(k));
                    }
                }
                // Sorts by create_at parsed as a long, ascending, then reverses for newest first:
                // the values "100", "300", "200" end up as 300, 200, 100.
                if (chapterBean.getList().size()>0) {
                    Collections.sort(chapterBean.getList(), new Comparator<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean>() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public int compare(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean o1, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean o2) {
                            return Long.compare(Long.parseLong(o1.getCreate_at()), Long.parseLong(o2.getCreate_at()));
                        }
                    });
                    Collections.reverse(chapterBean.getList());
                }
                // Chapters with no downloaded lesson, and then courses with no chapter left, are
                // removed; an empty result shows default_layout through the empty view.
                if (chapterBean.getList().size() == 0) {
                    chapterIterator.remove();
                }
            }

            if (course.getChapter().size() == 0) {
                iterator.remove();
            }
        }
        editCatalogueAdapter = new EditDownloadCourseCatalogueAdapter(R.layout.course_catalogue_item,courses);
        ((SimpleItemAnimator)rvDownVideo.getItemAnimator()).setSupportsChangeAnimations(false);
        rvDownVideo.setLayoutManager(new LinearLayoutManager(this));
        editCatalogueAdapter.setEmptyView(R.layout.default_layout,rvDownVideo);
        rvDownVideo.setAdapter(editCatalogueAdapter);
        editCatalogueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_Title:
                        CourseDetailsBean.DataBean.CourseBean course = (CourseDetailsBean.DataBean.CourseBean) adapter.getItem(position);
                        course.setUnfold(!course.isUnfold());
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reads the intent extras and builds the normal catalogue; presenter and downloadSQLiteHelper
     * are set here before any lesson tap can reach onVideoAction or downloadVideo.
     */
    @Override
    public void initView() {
        downloadSQLiteHelper=PolyvDownloadSQLiteHelper.getInstance(this);
        presenter = new DownloadVideoPresenterImpl(this);
        Intent intent = this.getIntent();
        classroomId = intent.getIntExtra("classroom_id", 0);
        list = (List<CourseDetailsBean.DataBean.CourseBean>) intent.getSerializableExtra("chapter");
        initChapterList(list);
    }

    @Override
    public void onBackPressed() {
        openMyVideoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        if (videoAdapter != null) {
            videoAdapter.attachTaskListeners();
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
    }

    @OnClick({R.id.img_Back, R.id.tv_Edit,R.id.tv_Delete,R.id.tv_All_Select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                openMyVideoPlay();
                break;
            case R.id.tv_Edit:
                // Leaving edit mode shows the normal catalogue again and re-runs
                // removeMissingDownloads before refreshing it.
                if (editMode){
                    editMode = false;
                    tvEdit.setText("编辑");
                    llEditor.setVisibility(View.GONE);
                    rvChapter.setVisibility(View.VISIBLE);
                    rvDownVideo.setVisibility(View.GONE);
                    removeMissingDownloads();
                    courseCatalogueAdapter.notifyDataSetChanged();
                }else {
                    // Entering edit mode rebuilds the editable catalogue from a fresh deep copy
                    // every time, so selections from an earlier edit session are not kept.
                    editMode = true;
                    tvEdit.setText("完成");
                    llEditor.setVisibility(View.VISIBLE);
                    rvChapter.setVisibility(View.GONE);
                    rvDownVideo.setVisibility(View.VISIBLE);
                    loadEditableCatalogue(deepCopy(list));
                    OkDownload.getInstance().e();
                }
                break;
            case R.id.tv_Delete:
                showDeleteDialog();
                break;
            case R.id.tv_All_Select:

                // Marks every lesson of the edit catalogue as selected; nothing here clears the
                // flags, so repeated taps leave them all selected.
                for (int i = 0; i <editCatalogueAdapter.getData().size(); i++) {
                    for (int j = 0; j <editCatalogueAdapter.getData().get(i).getChapter().size(); j++) {
                        for (int k = 0; k <editCatalogueAdapter.getData().get(i).getChapter().get(j).getList().size(); k++) {
                            editCatalogueAdapter.getData().get(i).getChapter().get(j).getList().get(k).setSelect(true);
                        }

                    }
                }editCatalogueAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onVideoAction(int position, int chapterPosition, int itemPosition, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean) {
        // networkType 0 is treated as the case where the WIFIDown setting can block the download;
        // there a "1" shows a toast instead of downloading.
        if (AppUtils.networkType==0) {
            if (AppUtils.getSpString("WIFIDown").equals("1")) {
                ToastHelper.show("请在设置中允许流量下载");
            }else {
                // The lesson is kept so that onVideoLoaded can update and download it once the
                // presenter answers.
                selectListBean=listBean;
                presenter.getVideoInfo(classroomId, position, chapterPosition, itemPosition,this);
            }
        }else{
            selectListBean=listBean;
            presenter.getVideoInfo(classroomId, position, chapterPosition, itemPosition,this);
        }
    }

    @Override
    public void onVideoAdapterReady(DownloadVideoAdapter videoAdapter) {

        DownloadVideoActivity.this.videoAdapter=videoAdapter;
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> list = adapter.getData();
                if (list.get(position)!=null) {
                    List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> dbVideoData = adapter.getData();
                    CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean selectListBean=dbVideoData.get(position);
                    presenter.playVideo(selectListBean.getVid(),dbVideoData,DownloadVideoActivity.this);
                }
            }
        });
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MyVideoPlayActivity forward, closing activities
     * above it and reusing that instance rather than creating a new one; this activity then
     * finishes.
     */
    private void openMyVideoPlay() {
        Intent intent = new Intent(this, MyVideoPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onVideoLoaded(VideoBean videoBean) {
        selectListBean.setVid(videoBean.getData().getVid());
        requestPermission();
    }

    /**
     * Looks the video up with LoadVideoInfoTask. A toast is shown when no info comes back or the
     * player error code is neither null nor "0"; otherwise the lesson is registered in the
     * download database and its Polyv download is started.
     */
    @SuppressLint("WrongConstant")
    private void downloadVideo(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean){
        final String vid = listBean.getVid();
        String name = listBean.getName();
        new LoadVideoInfoTask((PolyvVideoVO videoVO) -> {
                if (videoVO == null) {
                    ToastUtils.show("获取下载信息失败，请重试", Toast.LENGTH_SHORT);
                    return;
                }
                String playerErrorCode = videoVO.getPlayerErrorCode();
                if (playerErrorCode != null && !playerErrorCode.equals("0")) {
                    String tipsZhCn = videoVO.getPlayerErrorTipsZhCn();  //播放错误中文提示
                    String tipsEn = videoVO.getPlayerErrorTipsEn();      //同上，英文提示
                    AppLog.print("视频错误状态码: " + playerErrorCode);
                    AppLog.print("视频错误提示: " + tipsZhCn);
                    // The Chinese tip is preferred; the English one is shown when the Chinese tip
                    // is null or empty.
                    ToastUtils.show(TextUtils.isEmpty(tipsZhCn) ? tipsEn : tipsZhCn, Toast.LENGTH_LONG);
                } else {
                    String[] bitrates = PolyvBitRate.getBitRateNameArray(videoVO.getDfNum());
                    // The bitrate used is the count of names returned, or 0 when the array is
                    // null. For example, three names give bitrate 3 for both the file size lookup
                    // and the downloader.
                    int defaultBitrate = 0;
                    if (bitrates != null) {
                        defaultBitrate = bitrates.length;
                    }
                    PolyvDownloadInfo info = new PolyvDownloadInfo(vid, videoVO.getDuration(),
                            videoVO.getFileSizeMatchVideoType(defaultBitrate, 0),
                            defaultBitrate, name);
                    info.setFileType(0);
                    // The lesson is stored as JSON, including classroom_id and parent_id, so
                    // loadEditableCatalogue can rebuild the edit catalogue from the database
                    // alone.
                    info.setClassesCourse(new Gson().toJson(listBean));
                    // isAdd keeps a second tap from inserting a duplicate row or starting another
                    // downloader; the catalogue is refreshed either way.
                    if (downloadSQLiteHelper != null && !downloadSQLiteHelper.isAdd(info)) {
                        downloadSQLiteHelper.insert(info);
                        PolyvDownloaderManager.getPolyvDownloader(vid, defaultBitrate, info.getFileType()).start(DownloadVideoActivity.this);
                    }
                    courseCatalogueAdapter.notifyDataSetChanged();
                }
        }).execute(vid);
    }
}
