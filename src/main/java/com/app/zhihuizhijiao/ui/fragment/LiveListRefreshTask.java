/*
 * Timer job for the outline list. Each run adds 60000 ms to every item's current_time by
 * converting it to a timestamp and back. It then sets the same list into the fragment's adapter on
 * the UI thread.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.app.zhihuizhijiao.utils.AppUtils;

import java.util.List;
import java.util.TimerTask;

/**
 * 每分钟把每节直播的当前时间往后推一分钟，再刷新大纲列表
 */
class LiveListRefreshTask extends TimerTask {
    final OutLineFragment fragment;
    final List<LiveDetailBean.DataBean.LiveBean> items;

    LiveListRefreshTask(OutLineFragment fragment, List<LiveDetailBean.DataBean.LiveBean> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        for (LiveDetailBean.DataBean.LiveBean item : items) {
            // For example, a current_time one minute before a start time reaches that start time
            // after a single run.
            item.setCurrent_time(AppUtils.timestampToDate(AppUtils.dateToTimestamp(item.getCurrent_time()) + 60000L));
        }
        // Skipped when the fragment has no activity, but the times have still advanced.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> fragment.adapter.setNewData(items));
        }
    }
}
