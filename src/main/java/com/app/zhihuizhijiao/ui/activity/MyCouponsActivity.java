/*
 * Lists the user's coupons in one recycler view under three tab labels. A tab tap recolors all
 * three labels so only the tapped one is highlighted, turns its position into a status of 1 to 3
 * and sends a request for that status. MyCouponsCallback receives the reply and fills the one
 * shared adapter. initView selects the first tab itself, so the screen opens with that list.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.ui.adapter.CouponsListAdapter;

/**
 * 我的优惠券：未使用、已使用、已过期三栏（GET /mv1/coupons/my-coupons?status=1/2/3）。
 */
public class MyCouponsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order matters: a tab's index plus one is the status it requests.
     */
    static final int[] TABS = {R.id.tv_Unused, R.id.tv_Used, R.id.tv_Expired};
    CouponsListAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        RecyclerView rvCoupons = findViewById(R.id.rv_Coupons);
        rvCoupons.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponsListAdapter();
        rvCoupons.setAdapter(adapter);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        // Runs the tab click for the first tab, so its label is highlighted and its list loads
        // without a tap.
        onClick(findViewById(R.id.tv_Unused));
    }

    @Override
    public void onClick(View view) {
        // Stays 0 only for a view that is not one of the tabs; for example tv_Used at index 1 sets
        // status to 2.
        int status = 0;
        for (int i = 0; i < TABS.length; i++) {
            boolean selected = TABS[i] == view.getId();
            ((TextView) findViewById(TABS[i])).setTextColor(ContextCompat.getColor(this,
                    selected ? R.color.color_fb4343 : R.color.txt_666666));
            if (selected) {
                status = i + 1;
            }
        }
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/coupons/my-coupons")
                .a(getClass().getSimpleName())
                .a("status", status, new boolean[0])
                .a(new MyCouponsCallback(this));
    }
}
