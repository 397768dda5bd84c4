package com.app.zhihuizhijiao.ui.fragment;

import com.app.zhihuizhijiao.utils.ClickAction;
import com.app.zhihuizhijiao.utils.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Go-home action for NewsTypeFragment that only posts an event; the fragment reference is kept but
 * not used here.
 */
class NewsTypeGoHomeTask extends ClickAction {
    final NewsTypeFragment fragment;

    /**
     * Created once in NewsTypeFragment.initView. The event it posts does not say which fragment or
     * type sent it.
     */
    NewsTypeGoHomeTask(NewsTypeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        // Posts EventMessage with code 0 on the default EventBus; subscribers must agree on that
        // code.
        EventBus.getDefault().post(new EventMessage(0));
    }
}
