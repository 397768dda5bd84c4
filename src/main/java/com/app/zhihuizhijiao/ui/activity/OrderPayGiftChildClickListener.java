/*
 * Expand control for gift rows. The first tap fetches the gift's exam papers, and
 * OrderPayExamPaperGiftCallback then stores them and opens the row. Later taps only flip the
 * expand flag. Example: the first tap loads and opens, the second closes, and the third opens
 * again without a request.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import com.app.zhihuizhijiao.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 赠品行的展开：第一次先加载包含的模考试卷，之后只切换展开/收起。
 */
class OrderPayGiftChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OrderPayActivity activity;

    OrderPayGiftChildClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean.DataBean.GoodsListBean.GiftListBean bean =
                (OrderBean.DataBean.GoodsListBean.GiftListBean) adapter.getData().get(position);
        // Null means no paper list has been stored yet, so loading also opens the row. The
        // expanded flag is not flipped here.
        if (bean.getSimPaperListEntities() == null) {
            activity.loadGiftExamPaper(bean, position);
        } else {
            bean.setExpand(!bean.isExpand());
            // Only this row is redrawn to show or hide its papers.
            adapter.notifyItemChanged(position);
        }
    }
}
