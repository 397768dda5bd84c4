/*
 * Shows each study plan with its name and today's progress as finished over total questions.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.PlanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的学习计划：计划名和今天的进度
 */
public class MyConcernPlanAdapter extends BaseQuickAdapter<PlanBean.DataBean.ListBean, BaseViewHolder> {

    public MyConcernPlanAdapter(int layoutResId, List<PlanBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getName());
        // E.g. finish_count 3 and count 10 give "今日进度：3/10题".
        helper.setText(R.id.tv_Number, "今日进度：" + item.getFinish_count() + "/" + item.getCount() + "题");
    }
}
