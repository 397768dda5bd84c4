/*
 * Tag adapter for a TagFlowLayout that inflates one TextView per classroom and shows the
 * classroom's sub name.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 套餐里的课堂标签
 */
class ComboTagAdapter extends TagAdapter<ComboDetailBean.DataBean.ClassRoomBean> {
    final Context context;

    ComboTagAdapter(Context context, List<ComboDetailBean.DataBean.ClassRoomBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ComboDetailBean.DataBean.ClassRoomBean bean) {
        // Inflated with attachToRoot false because the flow layout adds the returned view itself;
        // the layout's root must be a TextView or the cast fails.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_pay_classroom_textview, parent, false);
        tv.setText(bean.getSub_name());
        return tv;
    }
}
