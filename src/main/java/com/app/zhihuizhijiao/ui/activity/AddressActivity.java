/*
 * Sets up the address list with an empty AddressAdapter, attaches AddressItemClickListener for
 * picking an entry, and requests the user's addresses; AddressListCallback later fills this
 * adapter. The adapter must exist before the request starts because the callback writes straight
 * into it.
 */
package com.app.zhihuizhijiao.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.adapter.AddressAdapter;

/**
 * 收货地址：列出用户的地址（GET /mv1/address/index），点一条就带着它回到订单确认页
 * （OrderPayActivity 是 singleTask，从 onNewIntent 收到地址）。tag="立即购买" 表示从订单确认页来。
 */
public class AddressActivity extends PlainActivity {

    /**
     * Package-private so AddressListCallback can set its data.
     */
    AddressAdapter adapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        super.initView();
        RecyclerView recyclerView = findViewById(R.id.rv_Address);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddressItemClickListener(this));
        com.lzy.okgo.b_2.b("https://api.edu-platform.example/mv1/address/index")
                .a(getClass().getSimpleName())
                .a(new AddressListCallback(this, this));
    }
}
