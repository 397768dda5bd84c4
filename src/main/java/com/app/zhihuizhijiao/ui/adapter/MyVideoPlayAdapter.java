/*
 * Lists courses, each holding a MyVideoChapterAdapter for its chapters that is visible only while
 * the course is unfolded. The same playListener is handed down to every chapter adapter, chapter
 * title taps go to a ChapterUnfoldClickListener, and after each bind a
 * ScrollToLastPlayCourseRunnable is posted on the chapter list.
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
 * 我的课程视频：课程列表，每门课程下是章节（MyVideoChapterAdapter）
 */
public class MyVideoPlayAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> {
    /** 上次播放的章节在列表里的位置，页面按它滚动 */
    public int scrollOffset;
    private final MyVideoChapterAdapter.PlayListener playListener;

    public MyVideoPlayAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data, MyVideoChapterAdapter.PlayListener playListener) {
        super(layoutResId, data);
        this.playListener = playListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        // Course title taps go to this adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv_Course_Catalogue);
        MyVideoChapterAdapter adapter = new MyVideoChapterAdapter(R.layout.course_catalogue_item2, item.getChapter(), playListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(item.isUnfold() ? View.VISIBLE : View.GONE);
        adapter.setOnItemChildClickListener(new ChapterUnfoldClickListener(this, adapter));
        // Unlike the chapter level, this is posted on every bind without first checking whether
        // this course holds the last played video.
        recyclerView.post(new ScrollToLastPlayCourseRunnable(this, item, recyclerView));
    }
}
