/*
 * Binds a flat list of chapter rows and lesson rows for a course card, with one layout per item
 * type. Chapter rows show the name, show a play marker only when the chapter has lessons, and
 * rotate an arrow to 90 degrees when expanded. A click on a chapter row goes to a
 * CourseCardExpandListener built from this adapter, the holder and the chapter. Lesson rows show
 * the name and a divider and background chosen by the lesson's position, and they report taps on
 * their play text through the base adapter's child-click callback.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CourseCardAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item-type codes that each entity must return from getItemType(); type 0 items are cast to
     * ChapterBean and type 1 items to ListBean.
     */
    public static final int ITEM_TYPE_CHAPTER = 0;
    public static final int ITEM_TYPE_LESSON = 1;

    public CourseCardAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TYPE_CHAPTER, R.layout.adapter_course_card_item_1);
        addItemType(ITEM_TYPE_LESSON, R.layout.adapter_course_card_item_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case ITEM_TYPE_CHAPTER:
                final CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapterBean = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean) item;
                helper.setText(R.id.tv_title, chapterBean.getName());
                // A null or empty lesson list hides tv_play_item1; a chapter with, say, 3 lessons
                // shows it.
                if (chapterBean.getList() != null && chapterBean.getList().size() != 0) {
                    helper.getView(R.id.tv_play_item1).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_play_item1).setVisibility(View.GONE);
                }
                // The rotation and the listener are set on each bind, so a recycled holder never
                // keeps another chapter's state.
                helper.getView(R.id.iv_arrow_right).setRotation(chapterBean.isExpanded() ? 90 : 0);
                helper.itemView.setOnClickListener(new CourseCardExpandListener(this, helper, chapterBean));
                break;
            case ITEM_TYPE_LESSON:
                CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean lessonBean = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) item;
                helper.setText(R.id.tv_title_item2, lessonBean.getName());
                // Only tv_play_item2 is registered, so taps elsewhere on a lesson row raise no
                // child-click event.
                helper.addOnClickListener(R.id.tv_play_item2);
                LinearLayout llItem = helper.getView(R.id.ll_item2);
                // The first lesson, including a chapter's only lesson, hides the divider; every
                // later lesson shows it.
                if (lessonBean.isFirst() && lessonBean.isEnd()) {
                    helper.getView(R.id.view_line).setVisibility(View.GONE);
                } else if (lessonBean.isFirst()) {
                    helper.getView(R.id.view_line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }
                // The last lesson in a chapter uses the e9 shape and the others use ver_e9.
                if (lessonBean.isEnd()) {
                    llItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_bg_color_e9));
                } else {
                    llItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_bg_color_ver_e9));
                }
                break;
            default:
                break;
        }
    }
}
