/*
 * Binds the chapters of one course: each chapter row has a title and a nested list of videos
 * driven by a new PlayVideoAdapter. The course index stored here is copied into each video adapter
 * when it is built. Taps on the videos are handled by a ChapterChildClickListener given this
 * adapter, the chapter and the video adapter. The ChapterClickListener field is the route for
 * chapter and video events to the parent level.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseChapterAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> {
    public CourseChapterAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }

    /**
     * Set by the parent catalogue adapter; it stays null until setListener is called.
     */
    ChapterClickListener listener;
    /**
     * Copied into each PlayVideoAdapter created in convert, so it must be set before the rows are
     * bound.
     */
    private int courseIndex;

    public void setListener(ChapterClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
        // Registering the title lets the chapter's fold state be toggled through this adapter's
        // item child click listener.
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());
        RecyclerView rvPlayVideo = helper.getView(R.id.rv_Play_Video);
        rvPlayVideo.setNestedScrollingEnabled(false);
        // A new video adapter is made on each bind from the chapter's own list, so recycled rows
        // never show another chapter's videos.
        PlayVideoAdapter adapter = new PlayVideoAdapter(R.layout.play_video_item, item.getList());
        adapter.setCourseIndex(courseIndex);
        rvPlayVideo.setLayoutManager(new LinearLayoutManager(mContext));
        rvPlayVideo.setAdapter(adapter);
        // The chapter's unfold flag decides both whether the video list is shown and whether the
        // title arrow points down or right.
        if (item.isUnfold()) {
            rvPlayVideo.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            // Bounds must be set because setCompoundDrawables draws the drawable at its existing
            // bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView textView = helper.getView(R.id.tv_Title);
            textView.setCompoundDrawables(null,null,drawable,null);
        } else {
            rvPlayVideo.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView textView = helper.getView(R.id.tv_Title);
            textView.setCompoundDrawables(null,null,drawable,null);
        }

        // The listener gets the chapter bean as well as the video adapter, so it can act on the
        // chapter that was tapped.
        adapter.setOnItemChildClickListener(new ChapterChildClickListener(this,item,adapter));
    }

    /**
     * Only rows bound after this call pass the new index to their video adapters.
     */
    public void setCourseIndex(int newSelectIndex){
        courseIndex=newSelectIndex;
    }

    /**
     * 点击列表->章节下某个视频 的回调
     */
    public interface ChapterClickListener {
        //课程章节首项点击事件
        void onChapterChildClick(int chapterPosition, int childPosition, int itemPosition);
        //课程章节里的某个视频点击事件
        void onChapterVideoClick(String title, String videoUrl, int courseId, int chapterId, int videoId);
    }
}
