/*
 * Lists question banks; the layout chosen by the caller decides the mode, since a layout with
 * cb_Select gets a checkbox and one without gets the paper count.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.widget.CheckBox;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.MyQuestionBankBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的题库列表：题库页一行一个题库；学习计划的行多一个选择框 cb_Select。
 */
public class MyQuestionBankAdapter extends BaseQuickAdapter<MyQuestionBankBean.DataBean.ListBean, BaseViewHolder> {

    public MyQuestionBankAdapter(int layoutResId, List<MyQuestionBankBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuestionBankBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getClassroom_name());
        CheckBox checkBox = helper.getView(R.id.cb_Select);
        // getView returns null when the layout lacks the id, which is how plan mode is detected;
        // the box mirrors the bean and taps go to the child-click listener.
        if (checkBox != null) {
            checkBox.setChecked(item.isSelect());
            helper.addOnClickListener(R.id.cb_Select);
        } else {
            // E.g. count_exam 5 shows "试卷：5套".
            helper.setText(R.id.tv_Number, "试卷：" + item.getCount_exam() + "套");
        }
    }
}
