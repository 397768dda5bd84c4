/*
 * Lists today's live lessons on the home page with their entry window and a status computed from
 * the server time each item carries.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ToDayLiveBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页今日直播：直播名称、可进入的时间和直播状态。
 */
public class LiveNoticeAdapter extends BaseQuickAdapter<ToDayLiveBean.DataBean.ListBean, BaseViewHolder> {

    public LiveNoticeAdapter(int layoutResId, @Nullable List<ToDayLiveBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToDayLiveBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getLive_name());
        helper.setText(R.id.tv_Time, item.getMin_time() + " - " + item.getMax_time());
        // 按服务器时间 current_time（首页每分钟加一分钟）显示直播状态
        long now = AppUtils.dateToTimestamp(item.getCurrent_time());
        // Both ends count as live: with a 14:00 to 15:00 window, 13:59 shows 未开始, 15:00 still
        // shows 直播中, and 15:01 shows 已结束.
        helper.setText(R.id.tv_Type, now < AppUtils.dateToTimestamp(item.getMin_time()) ? "未开始"
                : now <= AppUtils.dateToTimestamp(item.getMax_time()) ? "直播中" : "已结束");
    }
}
