/*
 * Lists the combos recommended in a live room and highlights the row whose position equals the
 * chosen one.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.LiveDetailComboBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 直播间推荐的套餐列表，选中的一项高亮
 */
public class LiveComboLessonListAdapter extends BaseQuickAdapter<LiveDetailComboBean.DataBean.ComboBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first combo is highlighted before any choice; the setter does not
     * refresh rows, so callers must notify the adapter afterwards.
     */
    private int selectedPosition;

    public LiveComboLessonListAdapter(int layoutResId, List<LiveDetailComboBean.DataBean.ComboBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDetailComboBean.DataBean.ComboBean item) {
        helper.setText(R.id.tv_combo_name, item.getName());
        // The highlight is only the view's selected state, so its appearance comes from the
        // layout's state-based resources.
        helper.getView(R.id.tv_combo_name).setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
