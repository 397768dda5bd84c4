/*
 * Binds an order's goods into rows that show the product name. A premium section appears only when
 * the goods have gifts, with one gift name per line.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderBean.DataBean.GoodsListBean, BaseViewHolder> {
    public OrderDetailsAdapter(int layoutResId, @Nullable List<OrderBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderBean.DataBean.GoodsListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        // Rows are recycled, so the section is hidden explicitly when the gift list is null or
        // empty.
        if (null != item.getGift_list() && item.getGift_list().size() > 0) {
            helper.getView(R.id.ll_Premium).setVisibility(View.VISIBLE);
            StringBuilder gift_name = new StringBuilder();
            for (int i = 0; i < item.getGift_list().size(); i++) {
                // Uses the gift's name, falling back to gift_name when name is null; each entry
                // ends with "\n", so the text ends in a newline.
                gift_name.append((item.getGift_list().get(i).getName() != null ?
                        item.getGift_list().get(i).getName() : item.getGift_list().get(i).getGift_name())
                        + "\n");
            }
            helper.setText(R.id.tv_Premium, gift_name.toString());
        } else {
            helper.getView(R.id.ll_Premium).setVisibility(View.GONE);
        }
    }
}
