/*
 * Binds one course list row: loads the course image with a cross-fade into the icon view, and
 * shows the name, the enrolment count and the current price prefixed with ¥.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.widget.ImageView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseListItemAdapter extends BaseQuickAdapter<CourseListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The list is a raw type, so its items must be CourseListBean.DataBean.ListBean or convert
     * fails with a ClassCastException.
     */
    public CourseListItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean.DataBean.ListBean item) {
        // A new Glide load starts on each bind; loading into the same ImageView again replaces
        // that view's earlier request.
        Glide.with(mContext)
                .load(item.getImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) helper.getView(R.id.img_Icon));

        helper.setText(R.id.tv_Name, item.getName());
        helper.setText(R.id.tv_WillNum, item.getNumber() + "人已报名");
        helper.setText(R.id.tv_Price, "¥" + item.getNow_price());
    }
}
