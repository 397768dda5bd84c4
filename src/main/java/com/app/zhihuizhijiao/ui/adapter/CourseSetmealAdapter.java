/*
 * Binds each course row of the detail list to its name and registers the row's button as a child
 * view. Taps on that button then reach the adapter's item-child click listener together with the
 * row position.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseSetmealAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> {

    public CourseSetmealAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        helper.addOnClickListener(R.id.txt_button);
        helper.setText(R.id.txt_name, item.getName());
    }
}
