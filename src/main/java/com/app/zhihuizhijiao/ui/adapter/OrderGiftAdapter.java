/*
 * Binds an order's gift items, each with a name and an optional expandable section. The section is
 * shown only for package type "4", and the arrow and nested paper list follow the item's expand
 * flag. Each bind builds a fresh OrderExpandItemAdapter for the item's papers.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderGiftAdapter extends BaseQuickAdapter<OrderBean.DataBean.GoodsListBean.GiftListBean, BaseViewHolder> {

    public OrderGiftAdapter() {
        super(R.layout.adapter_order_gift);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderBean.DataBean.GoodsListBean.GiftListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // A null or different package type hides the expand row, whatever the expand flag says.
        helper.getView(R.id.ll_expand).setVisibility(item.getPackage_type()!=null&&item.getPackage_type().equals("4")?View.VISIBLE:View.GONE);
        RecyclerView recyclerView = helper.getView(R.id.rv_child_course);
        ImageView imageView = helper.getView(R.id.iv_up);
        imageView.setImageResource(item.isExpand()? R.mipmap.ic_red_up:R.mipmap.ic_red_down);
        // The nested list is visible only when the item is expanded and has at least one paper.
        recyclerView.setVisibility(item.isExpand()&&item.getSimPaperListEntities()!=null&&item.getSimPaperListEntities().size()>0?View.VISIBLE:View.GONE);
        // A new adapter and layout manager are created on every bind; with no paper list, the
        // recycled view keeps its previous adapter but stays hidden.
        if(item.getSimPaperListEntities()!=null){
            OrderExpandItemAdapter orderExpandItemAdapter = new OrderExpandItemAdapter(item.getSimPaperListEntities());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(orderExpandItemAdapter);
        }

        // Taps on the expand row go to the host's child click listener, which is expected to flip
        // isExpand and rebind the row.
        helper.addOnClickListener(R.id.ll_expand);

    }
}
