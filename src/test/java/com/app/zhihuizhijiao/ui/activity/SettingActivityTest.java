package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void wifiOnlySwitchIsKeptForDownloads() {
        Switch wifiDown = Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.sw_Wifi_Down);
        wifiDown.performClick();
        assertEquals("1", AppUtils.getSpString("WIFIDown"));

        Switch again = Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.sw_Wifi_Down);
        assertTrue(again.isChecked());
        again.performClick();
        assertEquals("0", AppUtils.getSpString("WIFIDown"));
    }
}
