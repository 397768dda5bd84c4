/*
 * Shows a paper's name and its question count, and registers tv_Begin so its taps reach the
 * adapter's child-click listener.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 题库详情里的试卷行，tv_Begin 开始做题。
 */
public class QuestionBankDetailsAdapter extends BaseQuickAdapter<ExaminationPaperListBean, BaseViewHolder> {

    public QuestionBankDetailsAdapter(int layoutResId, List<ExaminationPaperListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationPaperListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // For a count of 25 the text reads "题量：25题".
        helper.setText(R.id.tv_Number, "题量：" + item.getCount_questions() + "题");
        helper.addOnClickListener(R.id.tv_Begin);
    }
}
