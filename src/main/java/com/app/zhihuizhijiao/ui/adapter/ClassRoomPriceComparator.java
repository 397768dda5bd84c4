/*
 * Orders classes by now_price parsed as a float, lowest first. A price that is not a number makes
 * parseFloat throw, which stops the sort.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.bean.ComboDetailBean;

import java.util.Comparator;

/**
 * 按现价从低到高排班级。
 */
class ClassRoomPriceComparator implements Comparator<ComboDetailBean.DataBean.ClassRoomBean> {
    final ComboListAdapter adapter;

    ClassRoomPriceComparator(ComboListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(ComboDetailBean.DataBean.ClassRoomBean o1, ComboDetailBean.DataBean.ClassRoomBean o2) {
        return Float.compare(Float.parseFloat(o1.getNow_price()), Float.parseFloat(o2.getNow_price()));
    }
}
