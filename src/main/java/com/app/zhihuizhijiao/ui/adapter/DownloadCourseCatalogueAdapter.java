/*
 * Draws the top level of a three-level course tree: each course row holds a nested chapter list,
 * and each chapter row holds a nested video list. Video actions and every newly built video
 * adapter travel up from DownloadVideoAdapter, through DownloadCourseChapterAdapter, to this
 * adapter. This adapter then hands them to the CourseListener set by the caller. A course's unfold
 * flag decides whether its chapter list is shown and which arrow its title carries.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DownloadCourseCatalogueAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> implements DownloadCourseChapterAdapter.ChapterListener {
    
    /**
     * This is the only receiver of what is forwarded. It must be set before chapter rows are
     * bound, because each chapter bind reports its video adapter straight through to it.
     */
    private CourseListener listener;

    public DownloadCourseCatalogueAdapter(@LayoutRes int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }
    public interface CourseListener {
        public void onVideoAction(int courseIndex,int chapterIndex, int videoIndex,CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean videoItem);
        public void onVideoAdapterReady(DownloadVideoAdapter adapter);
    }
    public void setListener(CourseListener listener) {
        this.listener = listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());

        //初始化RecyclerView
        RecyclerView recyclerView = helper.getView(R.id.rv_Course_Catalogue);
        recyclerView.setNestedScrollingEnabled(false);
        // A fresh chapter adapter per bind means a recycled row never keeps the chapters of the
        // course it showed before.
        DownloadCourseChapterAdapter chapterAdapter = new DownloadCourseChapterAdapter(R.layout.course_catalogue_item2,item.getChapter());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Change animations are switched off just after this, so notifyItemChanged on a chapter
        // redraws it in place instead of cross-fading.
        recyclerView.setAdapter(chapterAdapter);

        //设置点击事件
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        chapterAdapter.setListener(this);
        // GONE rather than INVISIBLE lets a closed course take no height; arrow_down marks an open
        // course and arrow_right a closed one.
        if (item.isUnfold()) {
            recyclerView.setVisibility(View.VISIBLE);

            Drawable drawable= ContextCompat.getDrawable(mContext,R.drawable.arrow_down);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the minimum
            // size is set first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView   mTxtTitle=helper.getView(R.id.tv_Title);
            mTxtTitle.setCompoundDrawables(null,null,drawable,null);
        } else {
            recyclerView.setVisibility(View.GONE);

            Drawable drawable= ContextCompat.getDrawable(mContext,R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView   mTxtTitle=helper.getView(R.id.tv_Title);
            mTxtTitle.setCompoundDrawables(null,null,drawable,null);
        }
        chapterAdapter.setOnItemChildClickListener(new ChapterChildClickListener(this,chapterAdapter
        ));

    }

    @Override
    public void onVideoAction(int courseIdx,int chapterIdx, int videoIdx, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean videoItem) {
        listener.onVideoAction(courseIdx,chapterIdx,videoIdx,videoItem);
    }

    @Override
    public void onVideoAdapterReady(DownloadVideoAdapter adapter) {
        listener.onVideoAdapterReady(adapter);
    }
}
