/*
 * Binds goods rows on the order payment page with name, formatted price and an optional presale
 * tag. Rows with package type "4" show an expand bar whose taps go to the child-click listener,
 * and the arrow and nested OrderExpandItemAdapter list follow the bean's isExpand flag.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单支付页的商品行：名称、价格（预售时标“预售”），套餐类型 4 可展开看包含的模考试卷。
 */
public class OrderPayActivityAdapter extends BaseQuickAdapter<OrderBean.DataBean.GoodsListBean, BaseViewHolder> {

    /**
     * One flag for the whole page: "1" tags every row as presale.
     */
    private final String isPresale;

    public OrderPayActivityAdapter(int layoutResId, @Nullable List<OrderBean.DataBean.GoodsListBean> data, String isPresale) {
        super(layoutResId, data);
        this.isPresale = isPresale;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderBean.DataBean.GoodsListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, "¥" + PriceFormatter.format(item.getPrice()));
        helper.getView(R.id.tv_tag).setVisibility("1".equals(isPresale) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_expand).setVisibility("4".equals(item.getPackage_type()) ? View.VISIBLE : View.GONE);
        ImageView imageView = helper.getView(R.id.iv_up);
        // The arrow points up when expanded and down when collapsed.
        imageView.setImageResource(item.isExpand() ? R.mipmap.ic_red_up : R.mipmap.ic_red_down);
        RecyclerView recyclerView = helper.getView(R.id.rv_child_course);
        // The nested list shows only when expanded and holding at least one paper, so an expanded
        // row with no papers shows just the arrow.
        recyclerView.setVisibility(item.isExpand() && item.getSimPaperListEntities() != null
                && item.getSimPaperListEntities().size() > 0 ? View.VISIBLE : View.GONE);
        if (item.getSimPaperListEntities() != null) {
            // The adapter is attached whenever the list is non-null, even while collapsed, so
            // expanding only needs a visibility change on rebind.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(new OrderExpandItemAdapter(item.getSimPaperListEntities()));
        }
        helper.addOnClickListener(R.id.ll_expand);
    }
}
