/*
 * List adapter for wrong-answer records. It fills each row with the exam type wrapped in 【】, the
 * exam name, the labelled answer time and the count of wrong questions.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.WrongTopicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WrongQuestionAdapter extends BaseQuickAdapter<WrongTopicBean.DataBean.ListBean, BaseViewHolder> {

    public WrongQuestionAdapter(int layoutResId, List<WrongTopicBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongTopicBean.DataBean.ListBean item) {
        // Each value comes from the record's exam object except the start time, which is read from
        // the record itself.
        helper.setText(R.id.tv_Type, "【" + item.getExam().getType_name() + "】");
        helper.setText(R.id.tv_Name, item.getExam().getName());
        helper.setText(R.id.tv_Time, "做题时间：" + item.getStart_time());
        helper.setText(R.id.tv_Number, "错题：" + item.getExam().getWrong_questions() + "题");
    }
}
