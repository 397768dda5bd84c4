/*
 * Binds each address bean to an address_item row, showing receiver, mobile and a one-line address.
 */
package com.app.zhihuizhijiao.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressAdapter extends BaseQuickAdapter<OrderBean.DataBean.AddressBean, BaseViewHolder> {

    public AddressAdapter(@Nullable List<OrderBean.DataBean.AddressBean> data) {
        super(R.layout.address_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderBean.DataBean.AddressBean item) {
        helper.setText(R.id.txt_name, item.getReceiver());
        helper.setText(R.id.txt_phone, item.getMobile());
        // Province, city, region and name are joined with no separator, so parts A, B, C and D
        // show as ABCD; a null part appears as the text "null".
        helper.setText(R.id.txt_address, item.getProvince_name() + item.getCity_name() + item.getRegion_name() + item.getName());
    }
}
