/*
 * Fills one video row under a chapter with its title, its formatted duration and a play button
 * whose taps go to the adapter's child-click listener. The video flagged as last played gets a red
 * title and the others black. The adapter also holds a course index that callers set and read
 * back.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 章节下的视频：名称、时长和播放按钮，上次播放的视频标红
 */
public class PlayVideoAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, BaseViewHolder> {
    /**
     * Set and read only through the accessors; convert does not use it, so changing it alters no
     * row.
     */
    private int courseIndex;

    public PlayVideoAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setCourseIndex(int courseIndex) {
        this.courseIndex = courseIndex;
    }

    public int getCourseIndex() {
        return courseIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // The duration string is read as a decimal number and multiplied by 1000 before
        // formatting, so "90.5" becomes 90500; a null duration shows empty text.
        helper.setText(R.id.tv_Time, item.getDuration() == null ? "" : AppUtils.formatDuration((long) (Double.parseDouble(item.getDuration()) * 1000)));
        // Both colours are set on every bind because rows are recycled; setting only the red one
        // would leave a reused row red.
        helper.setTextColor(R.id.tv_Title, mContext.getResources().getColor(item.isLastPlayVideo() ? R.color.color_fb4343 : R.color.black));
        helper.addOnClickListener(R.id.tv_Play);
    }
}
