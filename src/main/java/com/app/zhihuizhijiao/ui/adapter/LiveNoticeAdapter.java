package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ToDayLiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页今日直播：直播名称和可进入的时间。
 */
public class LiveNoticeAdapter extends BaseQuickAdapter<ToDayLiveBean.DataBean.ListBean, BaseViewHolder> {

    public LiveNoticeAdapter(int layoutResId, @Nullable List<ToDayLiveBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToDayLiveBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getLive_name());
        helper.setText(R.id.tv_Time, item.getMin_time() + " - " + item.getMax_time());
    }
}
