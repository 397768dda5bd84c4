/*
 * Toggles a class row's course list on tap, expanding it when collapsed and collapsing it when
 * expanded.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import com.app.zhihuizhijiao.bean.Level0Item;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 点班级行：展开或收起它的课程。
 */
class HeadItemClickListener implements View.OnClickListener {
    final CourseExpandableItemAdapter adapter;
    final BaseViewHolder helper;
    final Level0Item item;

    HeadItemClickListener(CourseExpandableItemAdapter adapter, BaseViewHolder helper, Level0Item item) {
        this.adapter = adapter;
        this.helper = helper;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Position is read at tap time, not bind time, because expanding or collapsing groups
        // above shifts it.
        int position = helper.getAdapterPosition();
        if (item.isExpanded()) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }
}
