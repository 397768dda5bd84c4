/*
 * Handles a tap on a recommended combo in the live page. It moves the adapter's selected position
 * to the tapped row, redraws the whole list, then asks LivePlayActivity to load that combo's
 * detail by its combo id.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import com.app.zhihuizhijiao.ui.adapter.LiveComboLessonListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 点选一个推荐套餐：选中它并加载它的课堂
 */
class ComboItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LivePlayActivity activity;
    final LiveComboLessonListAdapter adapter;

    ComboItemClickListener(LivePlayActivity activity, LiveComboLessonListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        activity.loadComboDetail(adapter.getData().get(position).getCombo_id());
    }
}
