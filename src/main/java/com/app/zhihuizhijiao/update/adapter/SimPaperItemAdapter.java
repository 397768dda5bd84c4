/*
 * Binds each list entry of a simulation paper package to a package-item row, filling only the
 * title field with the entry's classroom name. This adapter registers no click handling and binds
 * no other fields.
 */
package com.app.zhihuizhijiao.update.adapter;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.SimPaperBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SimPaperItemAdapter extends BaseQuickAdapter<SimPaperBean.DataBean.ListBean, BaseViewHolder> {
    public SimPaperItemAdapter() {
        super(R.layout.buy_package_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SimPaperBean.DataBean.ListBean data) {
        holder.setText(R.id.tv_Title,data.getClassroom_name());
    }
}
