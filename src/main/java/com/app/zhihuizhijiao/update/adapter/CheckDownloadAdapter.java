/*
 * Binds a flat list of chapter rows and lesson rows into a course download picker, with one layout
 * per item type. Chapter rows show the name and rotate their arrow to 90 degrees when expanded,
 * and a click on the row goes to a ChapterExpandListener built from this adapter, the holder and
 * the chapter. Lesson rows show a divider and a background that depend on the lesson's position in
 * its chapter, plus a checkbox and a download status label. An item reporting type 0 must be a
 * ChapterBean and type 1 a ListBean, or the cast throws ClassCastException.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CheckDownloadAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item-type codes that each entity must return from getItemType(); the constructor maps 0 to
     * the chapter layout and 1 to the lesson layout.
     */
    public static final int ITEM_TYPE_CHAPTER = 0;
    public static final int ITEM_TYPE_LESSON = 1;

    public CheckDownloadAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TYPE_CHAPTER, R.layout.adapter_check_down_item_1);
        addItemType(ITEM_TYPE_LESSON, R.layout.adapter_check_down_item_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Any other type falls to default and leaves the inflated row unbound.
        switch (item.getItemType()) {
            case ITEM_TYPE_CHAPTER:
                final CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapterBean = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean) item;

                helper.setText(R.id.tv_title, chapterBean.getName());
                // The rotation is set on every bind so that a recycled holder does not keep the
                // previous chapter's arrow angle.
                helper.getView(R.id.iv_arrow_right).setRotation(chapterBean.isExpanded() ? 90 : 0);
                // A new listener is attached on each bind and replaces the one left by whatever
                // chapter the holder showed before.
                helper.itemView.setOnClickListener(new ChapterExpandListener(this, helper, chapterBean));
                break;
            case ITEM_TYPE_LESSON:
                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lessonBean = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) item;
                helper.setText(R.id.tv_title_item2, lessonBean.getName());
                // Registers ll_item2 for the base adapter's child-click callback, so the hosting
                // screen handles taps on the lesson row.
                helper.addOnClickListener(R.id.ll_item2);
                LinearLayout llItem = helper.getView(R.id.ll_item2);
                // The divider is hidden for the first lesson of a chapter, including a chapter's
                // only lesson where first and end are both true, and shown for every later lesson.
                if (lessonBean.isFirst() && lessonBean.isEnd()) {
                    helper.getView(R.id.view_line).setVisibility(View.GONE);
                } else if (lessonBean.isFirst()) {
                    helper.getView(R.id.view_line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }
                // The last lesson uses the e9 shape and the others use ver_e9; the shape is chosen
                // on every bind because holders are recycled.
                if (lessonBean.isEnd()) {
                    llItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_bg_color_e9));
                } else {
                    llItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_bg_color_ver_e9));
                }

                CheckBox checkBox = helper.getView(R.id.cb_down_item);
                // The checked state starts from the bean, and the download-state branch below can
                // force it to true.
                checkBox.setChecked(lessonBean.isChecked());

                /*
                 * 1 下载中
                 * 2 已完成
                 */
                TextView tvPlay = helper.getView(R.id.tv_play_item2);
                // Downloading (1) and finished (2) both show a label and force the box checked
                // whatever isChecked says; any other state hides the label and keeps the bean's
                // value. For example, a lesson with state 2 and isChecked false still renders
                // checked, with "已缓存" in the 528afd color.
                if (lessonBean.getDownloadState() == 2) {
                    tvPlay.setText("已缓存");
                    tvPlay.setTextColor(ResourceUtils.getColor(R.color.color_528afd));
                    tvPlay.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setChecked(true);
                } else if (lessonBean.getDownloadState() == 1) {
                    tvPlay.setText("下载中");
                    tvPlay.setTextColor(ResourceUtils.getColor(R.color.color_fb4343));
                    tvPlay.setVisibility(View.VISIBLE);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setChecked(true);
                } else {
                    tvPlay.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
