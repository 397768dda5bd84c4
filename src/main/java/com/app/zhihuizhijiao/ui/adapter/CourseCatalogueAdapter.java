/*
 * Binds the outer level of a course catalogue: each course row has a title and a nested list of
 * chapters driven by a new CourseChapterAdapter. The course index set on this adapter is copied
 * into each chapter adapter when it is created. This adapter registers itself as the chapter
 * adapters' ChapterClickListener and forwards both callbacks to its own CourseClickListener, so
 * setListener must be called before any click arrives. Fold state comes from each bean's unfold
 * flag, and chapter taps are handled by a ChapterUnfoldListener.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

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

public class CourseCatalogueAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> implements CourseChapterAdapter.ChapterClickListener {
    public CourseCatalogueAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    /**
     * Receives the forwarded clicks; it is never null-checked, so it must be set before chapters
     * are tapped.
     */
    private CourseClickListener listener;
    /**
     * Copied into every chapter adapter built in convert; changing it affects only rows bound
     * afterwards.
     */
    private int courseIndex;

    public void setListener(CourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        // The title is registered as a child click view so the host can toggle the course's fold
        // state through the item child click listener.
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());
        RecyclerView rvCourseCatalogue = helper.getView(R.id.rv_Course_Catalogue);
        // Disabling nested scrolling lets the inner list grow with its content and scroll with the
        // outer list, rather than scrolling on its own.
        rvCourseCatalogue.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rvCourseCatalogue.getItemAnimator()).setSupportsChangeAnimations(false);
        // A fresh chapter adapter is created on every bind, so a recycled row never keeps the
        // chapters of another course.
        CourseChapterAdapter adapter = new CourseChapterAdapter(R.layout.course_catalogue_item2, item.getChapter());
        adapter.setCourseIndex(courseIndex);
        rvCourseCatalogue.setLayoutManager(new LinearLayoutManager(mContext));
        rvCourseCatalogue.setAdapter(adapter);
        adapter.setListener(this);
        if (item.isUnfold()) {
            rvCourseCatalogue.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView textView = helper.getView(R.id.tv_Title);
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            rvCourseCatalogue.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView textView = helper.getView(R.id.tv_Title);
            textView.setCompoundDrawables(null, null, drawable, null);
        }

        // Chapter taps go to a ChapterUnfoldListener built from this adapter and the new chapter
        // adapter.
        adapter.setOnItemChildClickListener(new ChapterUnfoldListener(this, adapter));
    }

    @Override
    public void onChapterChildClick(int chapterPosition, int childPosition, int itemPosition) {
        // The three positions are passed on in the same order, into parameters the interface names
        // courseIndex, chapterPosition and childPosition.
        listener.onCourseChildClick(chapterPosition, childPosition, itemPosition);
    }

    @Override
    public void onChapterVideoClick(String title, String videoUrl, int courseId, int chapterId, int videoId) {
        listener.onCourseVideoClick(title, videoUrl, courseId, chapterId, videoId);
    }

    /**
     * Takes effect on the next bind, since existing chapter adapters already hold their own copy.
     */
    public void setCourseIndex(int newSelectIndex){
        courseIndex=newSelectIndex;
    }

    /**
     * 点击列表->视频 的回调
     */
    public interface CourseClickListener {
        void onCourseChildClick(int courseIndex, int chapterPosition, int childPosition);
        void onCourseVideoClick(String title, String videoUrl, int courseId, int chapterId, int videoId);
    }
}
