/*
 * Robolectric tests cover the order screens against the "mine" reply set: an unpaid order's
 * countdown, pay and cancel, paging that stops after a short page, and EditOrderActivity's list
 * and call button. Replies queued with backend.answer are matched to the list requests the screens
 * make; the counts in these tests expect the order screen to request the list four times on
 * opening before any reload or later page.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start("mine");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A page of orders: ids from first on, status 1 (unpaid) with remain seconds, else status 2. */
    static String page(int first, int count, long remain) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < count; i++) {
            list.append(i == 0 ? "" : ",").append("{\"order_id\":\"").append(first + i).append("\",\"order_sn\":\"SN")
                    .append(first + i).append("\",\"status\":\"").append(remain > 0 ? 1 : 2)
                    .append("\",\"total_fee\":\"10.00\",\"remain_time\":").append(remain)
                    .append(",\"goods_list\":[{\"name\":\"课程").append(first + i).append("\"}]}");
        }
        return "{\"code\":200,\"data\":{\"list\":[" + list + "]}}";
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so the row is bound; a position that is still unbound returns null and
        // throws here.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidOrderCountsDownAndIsPaidOrCancelled() {
        // The four first replies cover the loads made on opening; the fifth, order 5 already paid,
        // answers the reload after cancelling.
        backend.answer("/mv1/order/list", page(1, 1, 90), page(1, 1, 90), page(1, 1, 90), page(1, 1, 90), page(5, 1, 0));
        MyOrderActivity activity = Robolectric.setupActivity(MyOrderActivity.class);
        RecyclerView list = activity.findViewById(R.id.vp_Order).findViewById(R.id.rv_Order);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        View row = row(list, 0);
        assertEquals("待支付", text(row, R.id.tv_Status));
        assertEquals("课程1", text(row, R.id.tv_Title));
        // 90 s remaining shows as 0 h 1 min; after 45 s, 45 s are left, showing 0 min; 46 s more
        // makes 91 s, past 90, and hides the countdown.
        assertEquals("剩余0小时1分钟", text(row, R.id.tv_Count_Down));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_Count_Down).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals("剩余0小时0分钟", text(row, R.id.tv_Count_Down));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_Count_Down).getVisibility());

        // Pay opens OrderPayActivity with a tag and the order's id, "1".
        row.findViewById(R.id.tv_Pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("立即支付", pay.getStringExtra("tag"));
        assertEquals("1", pay.getStringExtra("order_id"));

        backend.answer("/mv1/order/revoke", "{\"code\":200}");
        // Cancel sends revoke for order 1, then the list reloads, so row 0 becomes order 5 with
        // its unpaid actions gone.
        row.findViewById(R.id.tv_Cancel).performClick();
        TestBackend.idleUntil(() -> "订单号：SN5".equals(text(row(list, 0), R.id.tv_Order_Sn)));
        assertEquals("1", backend.last("/mv1/order/revoke").params.get("order_id"));
        assertEquals("已支付", text(row(list, 0), R.id.tv_Status));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_Unpaid).getVisibility());
    }

    @Test
    public void ordersPageOnUntilAShortPage() {
        // Four full first pages of ten, then a second page of two orders, which is short.
        backend.answer("/mv1/order/list", page(1, 10, 0), page(1, 10, 0), page(1, 10, 0), page(1, 10, 0), page(11, 2, 0));
        MyOrderActivity activity = Robolectric.setupActivity(MyOrderActivity.class);
        RecyclerView list = activity.findViewById(R.id.vp_Order).findViewById(R.id.rv_Order);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() >= 10);
        row(list, 9);
        // Position 10 lies past the ten orders; binding it makes the list request page 2.
        row(list, 10);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() >= 12);
        assertEquals("2", backend.last("/mv1/order/list").params.get("page"));
        assertEquals("订单号：SN12", text(row(list, 11), R.id.tv_Order_Sn));
        // After a short page, scrolling to the end must add no request, so the total is taken
        // first and compared after.
        int requests = backend.server.requests().size();
        row(list, list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, backend.server.requests().size());
    }

    @Test
    public void editOrderListsOrdersAndCallsCustomerService() {
        MyOrderActivity orders = Robolectric.setupActivity(MyOrderActivity.class);
        orders.findViewById(R.id.tv_Edit).performClick();
        Intent edit = shadowOf(orders).getNextStartedActivity();
        assertEquals(EditOrderActivity.class.getName(), edit.getComponent().getClassName());

        // Waits until pending replies are handled, so the answer queued next goes to
        // EditOrderActivity's request and not to an earlier load.
        TestBackend.idleUntil(TestBackend::repliesHandled);
        backend.answer("/mv1/order/list", page(1, 3, 90));
        AppUtils.phoneNumber = "400-800-1234";
        // With CALL_PHONE granted, the call button starts ACTION_CALL directly, using the static
        // AppUtils.phoneNumber.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        EditOrderActivity activity = Robolectric.buildActivity(EditOrderActivity.class, edit).setup().get();
        TestBackend.idleUntil(() -> activity.adapter.getData().size() == 3);
        // The edit list asks for every order, sending an empty status.
        assertEquals("", backend.last("/mv1/order/list").params.get("status"));
        // 待支付的订单在这里不显示取消和立即支付
        View unpaid = row(activity.findViewById(R.id.rv_Order), 0);
        assertEquals("待支付", text(unpaid, R.id.tv_Status));
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_Pay).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_Cancel).getVisibility());
        activity.findViewById(R.id.tv_Call).performClick();
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:400-800-1234"), call.getData());
        assertTrue(activity.adapter.getData().get(0).getGoods_list().size() > 0);
    }
}
