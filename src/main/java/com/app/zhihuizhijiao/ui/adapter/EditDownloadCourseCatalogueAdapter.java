/*
 * Shows downloaded videos for editing in three nested lists: each course row holds a chapter list,
 * and each chapter row holds a video list whose rows toggle selection. The selection lives in the
 * video beans themselves, so the chosen videos can be read back from the same data lists
 * afterwards.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 编辑已下载的视频：课程 → 章节 → 视频，点视频选中或取消
 */
public class EditDownloadCourseCatalogueAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> {
    public EditDownloadCourseCatalogueAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        // Registering the title routes its taps to this adapter's child-click listener; the row
        // itself only reads isUnfold to show or hide the chapters.
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv_Course_Catalogue);
        recyclerView.setVisibility(item.isUnfold() ? View.VISIBLE : View.GONE);
        // A new layout manager and chapter adapter are built on every bind, so a recycled row
        // never keeps another course's chapters.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ChapterAdapter(item.getChapter()));
    }

    /** 章节，下面是可选中的视频 */
    static class ChapterAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> {
        ChapterAdapter(List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
            super(R.layout.course_catalogue_item2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
            helper.setText(R.id.tv_Title, item.getName());
            RecyclerView recyclerView = helper.getView(R.id.rv_Play_Video);
            OffLineVideoListDownloadAdapter adapter = new OffLineVideoListDownloadAdapter(R.layout.offline_video_list_download_item, item.getList());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((a, view, position) -> {
                // Flips the bean's flag and redraws only that row, so a second tap on a selected
                // video deselects it.
                item.getList().get(position).setSelect(!item.getList().get(position).isSelect());
                a.notifyItemChanged(position);
            });
        }
    }
}
