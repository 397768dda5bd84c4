/*
 * A Robolectric test covers MyCouponsActivity: three queued my-coupons replies serve the first
 * load and the used and expired tabs in turn, and each load's status parameter and row texts are
 * checked.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCouponsActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("mine");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * All coupons share value 100, reduction 15 and one time range; only type and status vary.
     */
    private static String coupon(String type, String status) {
        return "{\"type\":\"" + type + "\",\"status\":\"" + status + "\",\"type_value\":\"100\",\"type_reduce\":\"15\","
                + "\"start_time\":\"2026-12-01 00:00:00\",\"end_time\":\"2027-01-31 23:59:59\"}";
    }

    /**
     * Idles so the adapter binds first; findViewHolderForAdapterPosition returns null for an
     * unbound position, which would throw here.
     */
    private static String text(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void couponsShowByStatus() {
        backend.answer("/mv1/coupons/my-coupons",
                "{\"code\":200,\"data\":{\"list\":[" + coupon("1", "1") + "," + coupon("2", "1") + "]}}",
                "{\"code\":200,\"data\":{\"list\":[" + coupon("2", "2") + "]}}",
                "{\"code\":200,\"data\":{\"list\":[" + coupon("3", "3") + "]}}");
        MyCouponsActivity activity = Robolectric.setupActivity(MyCouponsActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_Coupons);
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 2);
        assertEquals("1", backend.last("/mv1/coupons/my-coupons").params.get("status"));
        assertEquals("立即使用", text(list, 0, R.id.tv_use));
        assertEquals("可抵现金", text(list, 0, R.id.tv_des));
        assertEquals("2026.12.01 - 2027.01.31", text(list, 0, R.id.tv_date));
        // A type "2" coupon describes its threshold from type_value 100.
        assertEquals("满100可用", text(list, 1, R.id.tv_des));

        activity.findViewById(R.id.tv_Used).performClick();
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 1);
        assertEquals("2", backend.last("/mv1/coupons/my-coupons").params.get("status"));
        assertEquals("已使用", text(list, 0, R.id.tv_use));

        activity.findViewById(R.id.tv_Expired).performClick();
        // The used and expired lists both hold one coupon, so the wait checks for type "3" rather
        // than for the size.
        TestBackend.idleUntil(() -> "3".equals(activity.adapter.getData().get(0).getType()));
        assertEquals("已过期", text(list, 0, R.id.tv_use));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dz).getVisibility());
    }
}
