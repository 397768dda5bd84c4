/*
 * Base for the app's screens. onCreate sets the layout, binds views, runs initView, then registers
 * a connectivity receiver, and onDestroy unregisters it. On every connectivity broadcast, the
 * receiver works out the network type, stores it in AppUtils.networkType and hands it to
 * onNetChange.
 */
package com.app.zhihuizhijiao.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.app.zhihuizhijiao.utils.AppUtils;

/**
 * 所有页面的基类：布局取自 getLayoutResID()，视图绑定之后再调用 initView()，
 * 网络变化通过 onNetChange 通知子类。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this at the start of onCreate; it is null before that.
     */
    public Context mContext;

    /**
     * One instance per activity, so the receiver registered in onCreate is the same one
     * unregistered in onDestroy.
     */
    private final BroadcastReceiver netReceiver = new NetChangeReceiver(this);

    public abstract int getLayoutResID();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResID());
        // Runs after setContentView and before view binding. The default does nothing.
        setStatusBar();
        // 先绑定视图，initView 才能用到 @BindView 的控件
        ButterKnife.bind(this);
        initView();
        // Registered only after initView, so onNetChange can rely on the views that initView
        // prepared.
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the registration in onCreate.
        unregisterReceiver(netReceiver);
        super.onDestroy();
    }

    /**
     * 状态栏样式，需要的页面自行覆写
     */
    public void setStatusBar() {
    }

    /**
     * 网络变化
     *
     * @param netMobile 0:手机流量 1:WIFI -1:无网络
     */
    public void onNetChange(int netMobile) {
    }

    /**
     * 当前网络类型：0 手机流量，1 WIFI，-1 无网络
     */
    static int networkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Example: connected Wi-Fi gives 1, while a connected mobile or any other non-Wi-Fi
        // network gives 0.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }
}

class NetChangeReceiver extends BroadcastReceiver {

    final BaseActivity activity;

    NetChangeReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reads connectivity through the broadcast's context and stores the result in the shared
        // AppUtils field before notifying the activity.
        AppUtils.networkType = BaseActivity.networkType(context);
        activity.onNetChange(AppUtils.networkType);
    }
}
