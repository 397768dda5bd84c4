/*
 * Checks two settings rows without a backend. The Wi-Fi-only download switch is saved in shared
 * preferences as "1" or "0" and read back by a new screen. The clear-cache row empties Glide's
 * bitmap pool.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.Switch;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void wifiOnlySwitchIsKeptForDownloads() {
        Switch wifiDown = Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.sw_Wifi_Down);
        wifiDown.performClick();
        assertEquals("1", AppUtils.getSpString("WIFIDown"));

        // A fresh activity reads the saved "1", so the switch starts checked and a second click
        // stores "0".
        Switch again = Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.sw_Wifi_Down);
        assertTrue(again.isChecked());
        again.performClick();
        assertEquals("0", AppUtils.getSpString("WIFIDown"));
    }

    @Test
    public void clearCacheRowEmptiesGlidesMemory() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // The cast expects Glide to use an LruBitmapPool here; a bitmap is put in so the pool is
        // not empty before the click.
        LruBitmapPool pool = (LruBitmapPool) Glide.get(activity).getBitmapPool();
        pool.put(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        assertTrue(pool.getCurrentSize() > 0);
        // Clearing happens within the click, as the size is checked without idling the looper.
        activity.findViewById(R.id.tv_Clear_Cache).performClick();
        assertEquals(0, pool.getCurrentSize());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }
}
