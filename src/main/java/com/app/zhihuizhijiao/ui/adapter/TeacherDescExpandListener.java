/*
 * Records, per row position, whether a teacher's description was expanded or shrunk, storing the
 * state in the adapter's expandStates map.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

/**
 * 老师简介展开/收起：按行位置记下状态，复用的行重新绑定时保持。
 */
class TeacherDescExpandListener implements ExpandableTextView.OnExpandListener {
    final CourseTeacherAdapter adapter;

    TeacherDescExpandListener(CourseTeacherAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onExpand(ExpandableTextView view) {
        save(view, ExpandableTextView.STATE_EXPAND);
    }

    @Override
    public void onShrink(ExpandableTextView view) {
        save(view, ExpandableTextView.STATE_SHRINK);
    }

    /**
     * Climbs from the text view through its parents until the next parent is a RecyclerView,
     * leaving view as the row's root, which is what getChildLayoutPosition needs; text inside a
     * layout inside the row reaches the row in two steps.
     */
    private void save(View view, int state) {
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            view = (View) parent;
            parent = view.getParent();
        }
        // If no RecyclerView is found, the loop stops at a parent that is not a View and nothing
        // is stored.
        if (parent instanceof RecyclerView) {
            adapter.expandStates.put(((RecyclerView) parent).getChildLayoutPosition(view), state);
        }
    }
}
