/*
 * On each click, posts an EventMessage with code 0 to the default EventBus. Any reaction is left
 * to subscribers of that event type, and nothing in the fragment changes here.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import com.app.zhihuizhijiao.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 空列表的“去首页看看”：切换到首页 tab（EventMessage 0）。
 */
class GoHomeClickListener implements View.OnClickListener {
    final CurriculumFragment fragment;

    GoHomeClickListener(CurriculumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new EventMessage(0));
    }
}
