/*
 * Checks that connectivity broadcasts update AppUtils.networkType while an activity is running: 1
 * for Wi-Fi, 0 for mobile and -1 with no active network.
 */
package com.app.zhihuizhijiao.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.app.zhihuizhijiao.ui.activity.LoGoSignInActivity;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Sets the active network through the ConnectivityManager shadow, with null meaning no
     * network. It then broadcasts CONNECTIVITY_ACTION and idles the main looper, so any registered
     * receiver has run before the caller asserts.
     */
    private static void network(Integer type) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkChangesSetTheTypeTheDownloadChecksRead() {
        // The activity is set up before any broadcast is sent and is torn down at the end of the
        // test.
        ActivityController<LoGoSignInActivity> controller = Robolectric.buildActivity(LoGoSignInActivity.class).setup();
        network(ConnectivityManager.TYPE_WIFI);
        assertEquals(1, AppUtils.networkType);
        network(ConnectivityManager.TYPE_MOBILE);
        assertEquals(0, AppUtils.networkType);
        network(null);
        assertEquals(-1, AppUtils.networkType);
        controller.pause().stop().destroy();
    }
}
