/*
 * Tag-selection listener for the combo classrooms in the live page. It turns the set of selected
 * tag positions into classroom beans, stores them on the activity as pickedClassrooms, and shows
 * the two price strings that calculatePrices returns.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.util.Pair;
import android.widget.TextView;

import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 选中的课堂变化时重新计算合计价格和原价
 */
class ComboSelectListener implements TagFlowLayout.OnSelectListener {
    final LivePlayActivity activity;
    final List<ComboDetailBean.DataBean.ClassRoomBean> data;
    final TextView countPrice;
    final DecimalFormat format;
    final TextView oldPrice;

    ComboSelectListener(LivePlayActivity activity, List<ComboDetailBean.DataBean.ClassRoomBean> data,
                        TextView countPrice, DecimalFormat format, TextView oldPrice) {
        this.activity = activity;
        this.data = data;
        this.countPrice = countPrice;
        this.format = format;
        this.oldPrice = oldPrice;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        ArrayList<ComboDetailBean.DataBean.ClassRoomBean> selected = new ArrayList<>();
        // Positions index straight into data, so data must be the same list the tag adapter shows;
        // the order of pickedClassrooms follows the set's iteration order.
        for (Integer pos : selectPosSet) {
            selected.add(data.get(pos));
        }
        activity.pickedClassrooms = selected;
        // Unlike the combo detail page, first goes to the total view and second to the old-price
        // view, each prefixed with "¥".
        Pair<String, String> prices = activity.calculatePrices(selected);
        countPrice.setText("¥" + prices.first);
        oldPrice.setText("¥" + prices.second);
    }
}
