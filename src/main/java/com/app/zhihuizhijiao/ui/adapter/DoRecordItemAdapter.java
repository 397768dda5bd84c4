/*
 * Fills one row per practice record from the record and its exam: type, name, start time and
 * progress. Both buttons are registered as child-click views, so the child-click listener tells
 * them apart by view id.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.TakeNotesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DoRecordItemAdapter extends BaseQuickAdapter<TakeNotesBean.DataBean.ListBean, BaseViewHolder> {

    public DoRecordItemAdapter(int layoutId, List<TakeNotesBean.DataBean.ListBean> dailyPracticeList) {
        super(layoutId, dailyPracticeList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeNotesBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.txt_btn_a)
                .addOnClickListener(R.id.txt_btn_b);
                helper.setText(R.id.tv_Type, "【" + item.getExam().getType_name() + "】");
                helper.setText(R.id.tv_Name,item.getExam().getName());
                helper.setText(R.id.tv_Time, "做题时间："+item.getStart_time());
                // Progress is the answered count over the exam's question total, so 7 answered of
                // 20 shows "做题进度：7/20".
                helper.setText(R.id.tv_Progress, "做题进度：" + item.getAnswered_count() + "/" + item.getExam().getCount_questions());
    }
}
