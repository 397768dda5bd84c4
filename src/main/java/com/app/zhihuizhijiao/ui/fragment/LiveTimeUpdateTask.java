/*
 * A TimerTask that, on each run, shifts every live item's current_time by converting the date to a
 * timestamp and back. It then pushes the same list to liveListAdapter on the UI thread through
 * LiveListUpdateRunnable.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.app.zhihuizhijiao.utils.AppUtils;

import java.util.List;
import java.util.TimerTask;

class LiveTimeUpdateTask extends TimerTask {
    final LiveListFragment fragment;
    final List items;

    LiveTimeUpdateTask(LiveListFragment liveListFragment, List list) {
        super();
        this.fragment = liveListFragment;
        this.items = list;
    }

    @Override
    public void run() {
        // Advance each item's current time by one minute
        for (int i = 0; i < this.items.size(); i++) {
            ((LiveDetailBean.DataBean.LiveBean) this.items.get(i)).setCurrent_time(AppUtils.timestampToDate(AppUtils.dateToTimestamp(((LiveDetailBean.DataBean.LiveBean) this.items.get(i)).getCurrent_time()) + 60000L));
        }
        // The loop runs on the timer thread, so the adapter is refreshed through runOnUiThread. A
        // null activity skips the refresh, but the times still advance.
        if (this.fragment.activity != null) {
            this.fragment.activity.runOnUiThread(new LiveListUpdateRunnable(this));
        }
    }
}
