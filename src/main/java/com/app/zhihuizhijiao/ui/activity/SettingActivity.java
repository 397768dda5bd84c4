/*
 * Lets the user toggle the WIFIDown preference and clear the cache. The switch's starting state is
 * read from the stored string, where "1" means on. Each toggle writes "1" or "0" back, so the
 * stored value follows the switch.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.CacheCleaner;

/**
 * 系统设置：仅在 WIFI 下载（WIFIDown 为 "1" 时，下载在手机流量下被拦下）；清除图片缓存。
 */
public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        Switch wifiDown = findViewById(R.id.sw_Wifi_Down);
        // Any stored value other than "1", including no value, shows the switch as off.
        wifiDown.setChecked("1".equals(AppUtils.getSpString("WIFIDown")));
        // The listener is attached after setChecked, so setting the starting state writes nothing
        // back.
        wifiDown.setOnCheckedChangeListener(this);
        // A new CacheCleaner is made on each tap.
        findViewById(R.id.tv_Clear_Cache).setOnClickListener(v -> new CacheCleaner().clear(this));
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        AppUtils.putSpString("WIFIDown", checked ? "1" : "0");
    }
}
