/*
 * Shows each filter option's name in a row built from the fixed question_pop_item layout, so
 * callers pass only the data list.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.QuestionPopBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 筛选下拉框的选项
 */
public class QuestionPopAdapter extends BaseQuickAdapter<QuestionPopBean, BaseViewHolder> {

    public QuestionPopAdapter(List<QuestionPopBean> data) {
        super(R.layout.question_pop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionPopBean item) {
        // Only the name is bound.
        helper.setText(R.id.tv_Name, item.getName());
    }
}
