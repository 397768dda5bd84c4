/*
 * Binds each course of a combo class room to one row by writing the course name into the
 * lesson-name text view, using whatever row layout the caller passes in.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComboLessonListAdapter extends BaseQuickAdapter<ComboDetailBean.DataBean.ClassRoomBean.CourseBean, BaseViewHolder> {

    public ComboLessonListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComboDetailBean.DataBean.ClassRoomBean.CourseBean item) {
        helper.setText(R.id.tv_combo_lesson_name,item.getName());
    }
}
