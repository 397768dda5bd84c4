/*
 * Lists the chapters of one course, each holding a nested PlayVideoAdapter for its videos that is
 * visible only while the chapter is unfolded. Video taps are handled by a PlayButtonClickListener
 * given the chapter and its video adapter, and the chapter holding the last played video schedules
 * a scroll to it. One playListener, passed in by MyVideoPlayAdapter, serves every chapter.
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
 * 我的课程视频：课程下的章节，展开后列出视频
 */
public class MyVideoChapterAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> {
    public interface PlayListener {
        void onPlayVideo(int courseId, int chapterId, int videoId);

        /** 滚到上次播放的视频 */
        void onScrollOffset(int offset);
    }

    PlayListener playListener;

    public MyVideoChapterAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data, PlayListener playListener) {
        super(layoutResId, data);
        this.playListener = playListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
        // Title taps go to this adapter's child-click listener, which the course level sets to a
        // ChapterUnfoldClickListener.
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv_Play_Video);
        PlayVideoAdapter adapter = new PlayVideoAdapter(R.layout.play_video_item, item.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(item.isUnfold() ? View.VISIBLE : View.GONE);
        adapter.setOnItemChildClickListener(new PlayButtonClickListener(this, item, adapter));
        if (item.isLastPlayVideo()) {
            // Posting delays the scroll until the nested list has been laid out and its row
            // positions are known.
            recyclerView.post(new ScrollToLastPlayRunnable(this, item, recyclerView));
        }
    }
}
