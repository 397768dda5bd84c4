/*
 * Keeps a class bean's select flag in step with its checkbox, and redraws the combo list only when
 * the flag actually changes.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.widget.CompoundButton;

import com.app.zhihuizhijiao.bean.ComboDetailBean;

/**
 * 勾选或取消一个班级，列表刷新后页面重算合计。
 */
class ComboCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ComboListAdapter adapter;
    final ComboDetailBean.DataBean.ClassRoomBean item;

    ComboCheckChangeListener(ComboListAdapter adapter, ComboDetailBean.DataBean.ClassRoomBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 绑定复用的行时 setChecked 也会回调，状态没变就不刷新
        if (item.isSelect() == isChecked) {
            return;
        }
        item.setSelect(isChecked);
        // Redraws every row, not just this one, so anything computed from the selection is
        // rebuilt.
        adapter.notifyDataSetChanged();
    }
}
