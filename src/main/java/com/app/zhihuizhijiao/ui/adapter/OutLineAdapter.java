/*
 * Binds one live session of a live course's outline into a row: its name, its start and end time
 * joined as "start - end" (for example "09:00 - 10:30"), and a status text.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.LiveDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 直播课大纲：每节直播的名称、时间和状态
 */
public class OutLineAdapter extends BaseQuickAdapter<LiveDetailBean.DataBean.LiveBean, BaseViewHolder> {

    public OutLineAdapter(int layoutResId, List<LiveDetailBean.DataBean.LiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDetailBean.DataBean.LiveBean item) {
        helper.setText(R.id.tv_live_name, item.getLive_name());
        helper.setText(R.id.tv_live_time, item.getStart_time() + " - " + item.getEnd_time());
        // The status text comes from the static LiveListAdapter.liveStatus, which is given the
        // whole item rather than one field.
        helper.setText(R.id.tv_live_status, LiveListAdapter.liveStatus(item));
    }
}
