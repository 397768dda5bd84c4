/*
 * Forms the middle level of the course tree. Each chapter row builds its own DownloadVideoAdapter,
 * reports it up through ChapterListener as soon as it exists, and relays video actions from it to
 * the same listener. The chapter's unfold flag shows or hides the video list and turns the title
 * arrow down or right.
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

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DownloadCourseChapterAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> implements DownloadVideoAdapter.VideoActionListener {

    /**
     * convert calls this on every bind, so it has to be set before the first chapter row is bound;
     * the catalogue adapter sets itself here.
     */
    private ChapterListener   listener;

    public DownloadCourseChapterAdapter(@LayoutRes int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }
    public interface ChapterListener {
        public void onVideoAction(int courseIndex,int chapterIndex, int videoIndex, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean videoItem);
        public void onVideoAdapterReady(DownloadVideoAdapter adapter);
    }
    public void setListener(ChapterListener listener) {
        this.listener = listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());

        //初始化RecyclerView
        RecyclerView recyclerView = helper.getView(R.id.rv_Play_Video);
        recyclerView.setNestedScrollingEnabled(false);
        // The context is passed in because the video adapter's constructor opens the download
        // database with it.
        DownloadVideoAdapter rvAdapter = new DownloadVideoAdapter(R.layout.download_video_item,item.getList(),mContext);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(rvAdapter);

        //设置点击事件
        rvAdapter.setListener(this);
        // Video actions come back to this adapter, which passes them up unchanged. The adapter is
        // reported on each bind, so the receiver also hears of the replacement adapter made
        // whenever a chapter row is rebound, not just the first one.
        listener.onVideoAdapterReady(rvAdapter);
        // The same rule holds as at the course level: GONE hides the video list without leaving
        // space, and the arrow follows the flag.
        if (item.isUnfold()) {
            recyclerView.setVisibility(View.VISIBLE);

            Drawable drawable= ContextCompat.getDrawable(mContext,R.drawable.arrow_down);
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
    }

    @Override
    public void onVideoAction(int courseIdx,int chapterIdx, int videoIdx, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean videoItem) {
        listener.onVideoAction(courseIdx,chapterIdx,videoIdx,videoItem);
    }
}
