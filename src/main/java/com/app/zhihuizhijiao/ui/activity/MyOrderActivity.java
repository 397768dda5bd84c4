/*
 * Builds a four-page order list, with one MyOrderFragment per status string shown in a pager
 * linked to a sliding tab strip. initView also wires the back button and an edit button that opens
 * EditOrderActivity.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.ui.fragment.MyOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 我的订单：全部、待支付、已支付、已取消四页；右上角进入编辑订单。
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * TITLES and STATUS are parallel arrays: the tab at index i shows the fragment made from
     * STATUS[i], so both must keep the same length and order.
     */
    static final String[] TITLES = {"全部", "待支付", "已支付", "已取消"};
    static final String[] STATUS = {"", "1", "2", "3"};

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        findViewById(R.id.tv_Edit).setOnClickListener(
                new OpenScreenClickListener(new Intent(this, EditOrderActivity.class)));
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String status : STATUS) {
            fragments.add(MyOrderFragment.newInstance(status));
        }
        ViewPager viewPager = findViewById(R.id.vp_Order);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate any of them.
        viewPager.setOffscreenPageLimit(STATUS.length);
        ((SlidingTabLayout) findViewById(R.id.stl_Order)).setViewPager(viewPager, TITLES, this, fragments);
    }
}
