/*
 * Binds a two-level catalogue. Type 0 rows are ClassroomCourseTypeBean headers and type 1 rows are
 * CourseBean entries. Course rows register tv_audio and iv_arrow for the base adapter's
 * child-click callback, so the screen that holds this adapter handles those taps.
 */
package com.app.zhihuizhijiao.update.adapter;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CourseCatalogueAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * In this adapter type 0 is a course-type header and type 1 is a course, not a chapter and a
     * lesson.
     */
    public static final int ITEM_TYPE_CHAPTER = 0;
    public static final int ITEM_TYPE_LESSON = 1;

    public CourseCatalogueAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TYPE_CHAPTER, R.layout.adapter_course_catalog_item_1);
        addItemType(ITEM_TYPE_LESSON, R.layout.adapter_course_catalog_item_3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == ITEM_TYPE_CHAPTER) {
            // This cast needs every type-0 item to be a ClassroomCourseTypeBean; any other class
            // throws ClassCastException.
            CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean courseBean = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean) item;
            helper.setText(R.id.tv_title, courseBean.getName());
        }
        // These are two separate ifs. An item has one type, so at most one branch runs, and any
        // other type binds nothing.
        if (item.getItemType() == ITEM_TYPE_LESSON) {
            CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean courseBean = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean) item;
            helper.setText(R.id.tv_name, courseBean.getName());
            helper.addOnClickListener(R.id.tv_audio);
            helper.addOnClickListener(R.id.iv_arrow);
        }
    }
}
