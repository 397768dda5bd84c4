/*
 * Shows each simulated paper's name in the fixed order expand item layout and is used as the
 * nested list inside a gift row.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.SimPaperListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderExpandItemAdapter extends BaseQuickAdapter<SimPaperListEntity.DataBean, BaseViewHolder> {

    public OrderExpandItemAdapter(List<SimPaperListEntity.DataBean> dataBeans) {
        // The layout is fixed here, so callers pass only the data list.
        super(R.layout.adapter_order_expand_item, dataBeans);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SimPaperListEntity.DataBean item) {
        helper.setText(R.id.tv_item_name, item.getName());
    }
}
