/*
 * Shows Polyv video downloads grouped by course. Records come from the Polyv download database,
 * are split by whether they reached 100 percent, and are folded into course, chapter and video
 * beans for PolyvDownloadListViewAdapter. Two lists stay in step: downloadInfos holds the flat
 * records and courseList the grouping built from them, so a change to one needs a rebuild or a
 * matching removal in the other. Selection, edit mode and deletion work on courses, and deleting a
 * course deletes each matching download from storage and the database. Separate listener classes
 * handle clicks and call the package-visible members.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.adapter.PolyvDownloadListViewAdapter;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.FileUtils;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.player.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.player.database.PolyvDownloadSQLiteHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 已下载的列表页面
 */
public class PolyvDownloadFragment extends Fragment {
    private RecyclerView recyclerView;
    private PolyvDownloadListViewAdapter adapter;
    private LinearLayout emptyStateLayout;
    private TextView deleteStartText;
    CheckBox selectAllCheckBox;
    private RelativeLayout editLayout;
    private TextView cacheTotalText;
    private LinearLayout containerLayout;
    public boolean editMode = false;
    private View rootView;

    /**
     * Sum of getPercent() over every database record at the last filterDownloads call, including
     * records filtered out; it is shown as occupied space.
     */
    private long downloadedBytes;
    /**
     * Assigned in onActivityCreated before initView, and used by deleteDownload.
     */
    private PolyvDownloadSQLiteHelper dbHelper;

    /**
     * Flat filtered records. deleteDownload indexes into this list, not into course positions.
     */
    List<PolyvDownloadInfo> downloadInfos;
    /**
     * Course groups rebuilt from downloadInfos by buildCourseList; its positions are the adapter's
     * rows.
     */
    List<CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean> courseList;

    private void initView() {
        Bundle mBundle = getArguments();
        // An absent "isFinished" key reads as false, which selects unfinished downloads.
        boolean isDownloadFinish = mBundle.getBoolean("isFinished");

        recyclerView = rootView.findViewById(R.id.lv_download);
        editLayout = rootView.findViewById(R.id.ll_edit);
        deleteStartText = rootView.findViewById(R.id.tv_download_del_start);
        selectAllCheckBox = rootView.findViewById(R.id.cb_download_del_select_all);
        cacheTotalText = rootView.findViewById(R.id.use_cache_total);


        downloadInfos = new ArrayList();
        courseList = new ArrayList();
        List downloads = PolyvDownloadSQLiteHelper.getInstance(getContext()).getAll();
        // filterDownloads also recomputes downloadedBytes, which updateStorageText below relies
        // on, and buildCourseList reads downloadInfos, so this order must hold.
        downloadInfos.addAll(filterDownloads(downloads, isDownloadFinish));
        courseList.addAll(buildCourseList());
        adapter = new PolyvDownloadListViewAdapter(courseList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        updateEmptyView();
        updateStorageText();

        // return button
        rootView.findViewById(R.id.to_back).setOnClickListener(new DownloadBackClickListener(this));

        adapter.setOnItemChildClickListener(new DownloadItemChildClickListener(this));

        //select all
        selectAllCheckBox.setOnCheckedChangeListener(new DownloadSelectAllListener(this));
        //delete
        deleteStartText.setOnClickListener(new DownloadDeleteClickListener(this));

        adapter.setOnItemClickListener(new DownloadItemClickListener(this));

    }

    private void updateEmptyView() {
        // Driven by courseList, so the empty view shows whenever no course group exists.
        rootView.findViewById(R.id.ll_empty).setVisibility(courseList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Removes the record at an index of downloadInfos, deletes its video files through
     * PolyvDownloaderManager and deletes its database row. It leaves courseList and the adapter
     * alone, so callers update those. A caller removing several records must go from the highest
     * index down.
     */
    @SuppressLint("WrongConstant")
    public void deleteDownload(int position) {
        PolyvDownloadInfo downloadInfo = downloadInfos.remove(position);
        PolyvDownloaderManager.clearPolyvDownload(downloadInfo.getVid(), downloadInfo.getBitrate(), downloadInfo.getFileType()).deleteVideo();
        dbHelper.delete(downloadInfo);
    }

    /**
     * Deletes every download belonging to the course at position, then drops the course row and
     * refreshes the list and empty view.
     */
    public void deleteCourse(int position) {
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapterBean : courseList.get(position).getChapter()){
            if(chapterBean == null){
                continue;
            }
            for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean listBean : chapterBean.getList()){
                // Scans from the end so each removal only shifts indices already visited. For
                // example, with matches at 1 and 3, index 3 goes first and 1 stays valid. Every
                // record with a matching vid is removed, duplicates included.
                for (int i = downloadInfos.size() -1;i>=0;i--){
                    if(downloadInfos.get(i).getVid().equals(listBean.getVid())){
                        deleteDownload(i);
                    }
                }
            }
        }
        courseList.remove(position);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * downloadedBytes is the progress of every record of the last load (filterDownloads).
     */
    public void updateStorageText() {
        // getFreeSpace already returns text, so only the downloaded total is formatted here; the
        // first placeholder takes that total and the second the free space.
        String leftSpaceStr = AppUtils.getFreeSpace(getContext());
        String downloadedBytesStr = FileUtils.formatSize(downloadedBytes);

        cacheTotalText.setText(String.format("已占内存%s,剩余空间%s", downloadedBytesStr, leftSpaceStr));
    }

    /**
     * Groups downloadInfos into course beans. Each record's classesCourse JSON is parsed into a
     * video entry, which goes under the course whose id equals its course_id and the chapter whose
     * id equals its parent_id; either is created when missing. Groups keep the order in which
     * their first video is met. Each video adds 1 to videoNum and its filesize to totalSize.
     * Example: A (course 5, chapter 9), B (course 5, chapter 9) and C (course 5, chapter 10) give
     * one course with videoNum 3 and chapters 9 [A, B] and 10 [C].
     */
    public List<CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean> buildCourseList(){
        // This local shadows the field, so the field is untouched and callers add the result
        // themselves.
        List<CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean> courseList = new ArrayList<>();
        // 构造层级关系
        for (PolyvDownloadInfo downloadInfo : this.downloadInfos) {
            CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean downloadInfoBody = new Gson().fromJson(downloadInfo.getClassesCourse(), CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean.class);
            CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean courseBean = null;
            for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean item : courseList) {
                // Ids are unique within this list, because a course is created only when none
                // matched.
                if (item.getId().equals(downloadInfoBody.getCourse_id())) {
                    courseBean = item;
                }
            }
            if (null == courseBean) {
                courseBean = new CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean();
                courseBean.setId(downloadInfoBody.getCourse_id());
                courseBean.setName(downloadInfoBody.getCourse_name());
                courseBean.setChapter(new ArrayList<>());
                courseList.add(courseBean);
            }
            CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapterBean = null;
            for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean item : courseBean.getChapter()) {
                if (item.getId().equals(downloadInfoBody.getParent_id())) {
                    chapterBean = item;
                }
            }
            if (null == chapterBean) {
                chapterBean = new CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean();
                chapterBean.setId(downloadInfoBody.getParent_id());
                chapterBean.setName(downloadInfoBody.getParent_name());
                chapterBean.setList(new ArrayList<>());
                courseBean.getChapter().add(chapterBean);
            }
            chapterBean.getList().add(downloadInfoBody);
            courseBean.setVideoNum(courseBean.getVideoNum() + 1);
            courseBean.setTotalSize(courseBean.getTotalSize() + downloadInfo.getFilesize());
        }
        return courseList;
    }

    /**
     * Rebuilds both lists from the database and always keeps finished downloads, whatever the
     * "isFinished" argument was. It then refreshes the adapter and the empty view; downloadedBytes
     * is recomputed, but only updateStorageText redraws the text.
     */
    public void reloadData(){
        downloadInfos.clear();
        courseList.clear();
        List downloads = PolyvDownloadSQLiteHelper.getInstance(getContext()).getAll();

        downloadInfos.addAll(filterDownloads(downloads, true));
        courseList.addAll(buildCourseList());
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before initView so the listeners installed there can delete through it.
        dbHelper = PolyvDownloadSQLiteHelper.getInstance(getContext());

        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation and returned again; initView then runs
        // on it anew and replaces the lists and listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.polyv_fragment_download, null);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Checks or unchecks every course, and enables the delete action only when selecting.
     */
    final void selectAll(boolean select) {
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean courseBean : courseList) {
            courseBean.setChecked(select);
        }
        adapter.notifyDataSetChanged();
        deleteStartText.setEnabled(select);
    }


    /**
     * 添加下载信息
     *
     * @param downloadInfo
     */
    public void addDownload(PolyvDownloadInfo downloadInfo) {
        // Appends the record without the completion filter, then rebuilds courseList from all
        // records so the record joins its course group. downloadedBytes is left unchanged.
        downloadInfos.add(downloadInfo);
        courseList.clear();
        courseList.addAll(buildCourseList());
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * Splits records by completion: percent is progress*100/total in integer math, and a total of
     * 0 counts as 0 percent. True keeps only records at exactly 100 and false keeps the rest, so a
     * record whose progress exceeds its total lands in the unfinished list. A null list returns
     * null and leaves downloadedBytes unchanged.
     */
    private List<PolyvDownloadInfo> filterDownloads(List<PolyvDownloadInfo> downloads,
                                                    boolean isDownloadFinish) {
        if (downloads == null) {
            return null;
        }
        List<PolyvDownloadInfo> filtered = new ArrayList();
        // Counted afresh on each load, so a recreated view does not add the records again.
        downloadedBytes = 0;
        for (int i = 0; i < downloads.size(); i++) {
            PolyvDownloadInfo temp = downloads.get(i);
            long total = temp.getTotal();
            long progress = temp.getPercent();
            downloadedBytes += progress;
            int percent = 0;
            if (total != 0) {
                // The product is a long, so it cannot overflow an int. For example, 999 of 1000
                // gives 99, so only complete records reach 100.
                percent = (int) (progress * 100 / total);
            }
            if (percent == 100) {
                if (isDownloadFinish) {
                    filtered.add(temp);
                }
            } else {
                if (!isDownloadFinish) {
                    filtered.add(temp);
                }
            }
        }
        return filtered;
    }


    /**
     * Sets the flag on the course at position, then scans all courses so delete stays enabled
     * while any course remains checked. For example, unchecking one of two checked courses keeps
     * it enabled. An out-of-range position only recomputes the state.
     */
    void setItemChecked(int position, boolean checked) {
        boolean hasSelect = false;
        for (int i = 0; i < courseList.size(); i++) {
            if (i == position) {
                courseList.get(i).setChecked(checked);
            }
            if (courseList.get(i).isChecked()) {
                hasSelect = true;
            }
        }
        deleteStartText.setEnabled(hasSelect);
    }


    /**
     * Clears every course's check and sets its edit flag for the adapter, and shows the edit bar
     * only in edit mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        editLayout.setVisibility(this.editMode ? View.VISIBLE : View.GONE);
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean courseBean : courseList) {
            courseBean.setChecked(false);
            courseBean.setEdit(editMode);
        }
        adapter.notifyDataSetChanged();
    }

}
