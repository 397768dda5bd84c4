/*
 * Binds wrong-answer records to rows showing the bracketed exam type joined to the name, the
 * answer time and the wrong-question count. Each row switches between a display mode and an edit
 * mode with a checkbox.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.WrongTopicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WrongTopicAdapter extends BaseQuickAdapter<WrongTopicBean.DataBean.ListBean, BaseViewHolder> {

    public WrongTopicAdapter(int layoutResId, @Nullable List<WrongTopicBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, WrongTopicBean.DataBean.ListBean item) {

        // Registering these child views routes their clicks to the adapter's item-child click
        // listener; the checkbox is registered the same way below.
        helper.addOnClickListener(R.id.tv_Anew);
        helper.addOnClickListener(R.id.tv_Analysis);

        helper.setText(R.id.tv_Title, "【" + item.getExam().getType_name() + "】" + item.getExam().getName());
        helper.setText(R.id.tv_Date_Time, "做题时间：" + item.getStart_time());
        helper.setText(R.id.tv_Amount, "错题：" + item.getExam().getWrong_questions() + "题");

        // In edit mode the count is hidden and the checkbox shown; the checked state is reset from
        // the item on every bind because rows are reused.
        helper.getView(R.id.tv_Amount).setVisibility(item.isEdit() ? View.GONE : View.VISIBLE);
        CheckBox checkBox = helper.getView(R.id.cb_down_item);
        checkBox.setVisibility(item.isEdit() ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.isChecked());
        helper.addOnClickListener(R.id.cb_down_item);
    }
}
