/*
 * Lists a live room's lessons with their time range and a status found by comparing the server's
 * current time with each lesson's start and end.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 直播间里的直播课列表：名称、时间和状态（未开始/直播中/已结束）
 */
public class LiveListAdapter extends BaseQuickAdapter<LiveDetailBean.DataBean.LiveBean, BaseViewHolder> {

    public LiveListAdapter(int layoutResId, List<LiveDetailBean.DataBean.LiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDetailBean.DataBean.LiveBean item) {
        helper.setText(R.id.tv_live_name, item.getLive_name());
        helper.setText(R.id.tv_live_time, item.getStart_time() + " - " + item.getEnd_time());
        helper.setText(R.id.tv_live_status, liveStatus(item));
    }

    static String liveStatus(LiveDetailBean.DataBean.LiveBean item) {
        String now = item.getCurrent_time();
        // If any of the three times is missing the status stays blank.
        if (now == null || item.getStart_time() == null || item.getEnd_time() == null) {
            return "";
        }
        long current = AppUtils.dateToTimestamp(now);
        // Both bounds count as live: a current time equal to start is not before it, and one equal
        // to end is not after it. E.g. with 10:00 to 11:00, 9:59 gives 未开始, 10:00 through 11:00
        // give 直播中, and 11:01 gives 已结束.
        if (current < AppUtils.dateToTimestamp(item.getStart_time())) {
            return "未开始";
        }
        return current > AppUtils.dateToTimestamp(item.getEnd_time()) ? "已结束" : "直播中";
    }
}
