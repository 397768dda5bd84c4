/*
 * Observer on the combo detail page's classroom adapter; it calls updateSelection on each full
 * data change, so tags, lists and prices follow new ticks and new data. Only onChanged is
 * overridden, so item-range notifications do not reach updateSelection.
 */
package com.app.zhihuizhijiao.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 班级列表变化（勾选、新数据）时刷新套餐详情的已选内容和合计。
 */
class ComboSelectionObserver extends RecyclerView.AdapterDataObserver {
    final ComboDetailActivity activity;

    ComboSelectionObserver(ComboDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        activity.updateSelection();
    }
}
