/*
 * Builds an OrderPayActivity intent from the tapped address, copying its id, receiver, mobile,
 * province, city, region and name into extras, then starts that page and finishes AddressActivity.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 选中一条地址：交给订单确认页，关掉地址页。
 */
class AddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final AddressActivity activity;

    AddressItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderBean.DataBean.AddressBean bean = (OrderBean.DataBean.AddressBean) adapter.getData().get(position);
        Intent intent = new Intent(activity, OrderPayActivity.class);
        // The bean id is a string parsed to int here; a non-numeric id throws
        // NumberFormatException.
        intent.putExtra("address_id", Integer.parseInt(bean.getId()));
        intent.putExtra("receiver", bean.getReceiver());
        // The mobile field travels under the key phone.
        intent.putExtra("phone", bean.getMobile());
        intent.putExtra("province", bean.getProvince_name());
        intent.putExtra("city", bean.getCity_name());
        intent.putExtra("region", bean.getRegion_name());
        intent.putExtra("name", bean.getName());
        activity.startActivity(intent);
        activity.finish();
    }
}
