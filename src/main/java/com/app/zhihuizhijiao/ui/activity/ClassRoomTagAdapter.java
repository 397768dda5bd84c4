/*
 * Shows each classroom entry of a combo detail as a tag in a flow layout, inflating one text view
 * per position and filling it with the entry's sub name.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

class ClassRoomTagAdapter extends TagAdapter<ComboDetailBean.DataBean.ClassRoomBean> {

    final ComboDetailActivity activity;
    final TagFlowLayout layout;

    ClassRoomTagAdapter(ComboDetailActivity activity, List data, TagFlowLayout layout) {
        super(data);
        this.activity = activity;
        this.layout = layout;
    }


    @Override
    public View getView(FlowLayout parent, int position, ComboDetailBean.DataBean.ClassRoomBean bean) {
        // Passing the layout with attachToRoot false gives the view its layout params, while the
        // returned view is added by the caller.
        TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.layout_pay_classroom_textview, layout, false);
        tv.setText(bean.getSub_name());
        return tv;
    }
}
