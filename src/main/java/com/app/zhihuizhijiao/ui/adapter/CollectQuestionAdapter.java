/*
 * Binds each collected item's name to tv_Name, using whatever row layout id the caller passes in;
 * no other field of the item is shown.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CollectingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的收藏里的一行：试题名称
 */
public class CollectQuestionAdapter extends BaseQuickAdapter<CollectingBean.DataBean.ListBean, BaseViewHolder> {

    public CollectQuestionAdapter(int layoutResId, List<CollectingBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectingBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getName());
    }
}
