/*
 * Timer task that moves each live item's current_time string one minute forward, then refreshes
 * the live notice list on the UI thread.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.app.zhihuizhijiao.bean.ToDayLiveBean;
import com.app.zhihuizhijiao.utils.AppUtils;

import java.util.List;
import java.util.TimerTask;

class LiveCountdownTask extends TimerTask {
    final HomePageFragment fragment;
    final List liveList;

    LiveCountdownTask(HomePageFragment fragment, List liveList) {
        this.fragment = fragment;
        this.liveList = liveList;
    }

    @Override
    public void run() {
        for (int i = 0; i < liveList.size(); i++) {
            // Each time is read as a millisecond timestamp, 60,000 ms is added, and the result is
            // written back as a date string in the same list item.
            long server_time = AppUtils.dateToTimestamp(((ToDayLiveBean.DataBean.ListBean) liveList.get(i)).getCurrent_time());
            long current_time = server_time + 60 * 1000;
            ((ToDayLiveBean.DataBean.ListBean) liveList.get(i)).setCurrent_time(AppUtils.timestampToDate(current_time));
        }
        // Adapter changes must be made on the UI thread, hence runOnUiThread.
        fragment.mainActivity.runOnUiThread(new UpdateLiveListRunnable(this));
    }

}
