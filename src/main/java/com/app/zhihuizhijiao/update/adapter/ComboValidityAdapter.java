/*
 * Binds each ClassRoomBean of a combo into a row showing its sub-name and a validity line. A
 * valid_type of "0" means a duration in days; any other value means an end time formatted by
 * DateUtils.formatDate.
 */
package com.app.zhihuizhijiao.update.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ComboDetailBean;
import com.app.zhihuizhijiao.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComboValidityAdapter extends BaseQuickAdapter<ComboDetailBean.DataBean.ClassRoomBean, BaseViewHolder> {
    public ComboValidityAdapter(@Nullable List<ComboDetailBean.DataBean.ClassRoomBean> data) {
        super(R.layout.adapter_combo_new_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ComboDetailBean.DataBean.ClassRoomBean item) {
        helper.setText(R.id.tv_name, item.getSub_name());
        // equals is called on getValid_type(), so a null type throws NullPointerException. "0"
        // shows a day count such as "30天"; any other value shows the formatted end date.
        if (item.getValid_type().equals("0")) {
            helper.setText(R.id.tv_title, "有效期");
            // When the value is null the date view is emptied, so a recycled row does not show the
            // previous item's date.
            helper.setText(R.id.tv_date, item.getValid_day() != null ? item.getValid_day() + "天" : "");
        } else {
            // The title becomes "有效期至" (valid until), and a null valid_time empties the date for
            // the same recycling reason.
            helper.setText(R.id.tv_title, "有效期至");
            helper.setText(R.id.tv_date, item.getValid_time() != null ? DateUtils.formatDate(item.getValid_time()) : "");
        }

    }
}
