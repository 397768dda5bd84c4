/*
 * Binds chapter headers and lesson rows for a downloaded-video list, with one layout per item
 * type. Each lesson's isEdit flag switches its row between edit mode, which shows a checkbox
 * holding the bean's checked state, and play mode, which shows a play icon. Exactly one of the two
 * controls is visible at a time. Both are registered for the base adapter's child-click callback,
 * so the hosting screen handles selection and playback taps.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DownloadVideoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Codes that entities must return from getItemType(); type 0 items are cast to ChapterBean and
     * type 1 items to ListBean, and a mismatch throws ClassCastException.
     */
    public static final int ITEM_TYPE_CHAPTER = 0;
    public static final int ITEM_TYPE_LESSON = 1;

    public DownloadVideoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TYPE_CHAPTER, R.layout.adapter_video_down_item_1);
        addItemType(ITEM_TYPE_LESSON, R.layout.adapter_video_down_item_2);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case ITEM_TYPE_CHAPTER:
                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapterBean = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean) item;
                // Chapter rows here have no expand behavior or click listener; they only show the
                // name.
                helper.setText(R.id.tv_item1, chapterBean.getName());
                break;
            case ITEM_TYPE_LESSON:
                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lessonBean = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) item;
                helper.setText(R.id.tv_item2, lessonBean.getName());
                CheckBox checkBox = helper.getView(R.id.cb_down_item);
                ImageView ivPlay = helper.getView(R.id.iv_play);
                // Both visibilities come from the same flag with opposite results. When isEdit is
                // true the checkbox is VISIBLE and the play icon GONE, and when it is false the
                // reverse.
                checkBox.setVisibility(lessonBean.isEdit() ? View.VISIBLE : View.GONE);
                ivPlay.setVisibility(!lessonBean.isEdit() ? View.VISIBLE : View.GONE);
                // The checked state is restored on every bind, even while the box is hidden, so
                // switching into edit mode shows the bean's selection.
                checkBox.setChecked(lessonBean.isChecked());
                // Both views are registered in either mode; a GONE view cannot be tapped, so only
                // the visible control produces events.
                helper.addOnClickListener(R.id.cb_down_item);
                helper.addOnClickListener(R.id.iv_play);
                break;
            default:
                break;
        }
    }
}
