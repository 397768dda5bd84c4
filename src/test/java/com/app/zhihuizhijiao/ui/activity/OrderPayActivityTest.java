/*
 * Drives the checkout screen under Robolectric against a canned backend built from the "orders"
 * answers, covering a new order preview, a reopened existing order, pay methods, coupons, points,
 * addresses and mock papers. Each test opens the screen through open(), which waits until the
 * goods list is filled. Tests then click views and idle the main looper so posted work and network
 * replies reach the UI. Requests the screen sends are read back from the backend by path, and
 * waitFor() counts them as a running total from the start of the test. The static PayTask answer
 * is shared across tests and is reset in tearDown.
 */
package com.app.zhihuizhijiao.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.testing.TestBackend;
import com.app.zhihuizhijiao.ui.adapter.OrderDetailsAdapter;
import com.app.zhihuizhijiao.update.ui.ReceiveCouponActivity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.web.WebPayActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {

    /**
     * Goods payload passed as the goods_list extra; tests expect the preview and user-coupons
     * requests to carry it unchanged, and the coupon index request to take classroom_id 8 and
     * combo_id 5 from it.
     */
    private static final String GOODS = "{\"goods_list\":[{\"classroom_id\":8}],\"combo_id\":5}";
    private TestBackend backend;
    private ActivityController<OrderPayActivity> controller;
    private OrderPayActivity activity;

    @Before
    public void setUp() {
        // Each test gets a fresh backend from the "orders" answer set; per-test answer() overrides
        // are made after this and usually before the screen opens, except where a test re-answers
        // a path for a later request.
        backend = TestBackend.start("orders");
    }

    @After
    public void tearDown() {
        // PayTask.answer is static, so the "9000" set by the Alipay test would otherwise carry
        // into later tests; resetting it restores the answer under which a pay attempt ends in the
        // failure toast.
        PayTask.answer = "6001";
        backend.stop();
    }

    /**
     * Extras come as key, value pairs, so an odd count throws ArrayIndexOutOfBoundsException at
     * the last key. setup() runs the activity up to resumed, and the wait for a goods row means
     * the preview or order answer must hold at least one goods item or the wait cannot be met.
     */
    private OrderPayActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        controller = Robolectric.buildActivity(OrderPayActivity.class, intent).setup();
        activity = controller.get();
        TestBackend.idleUntil(() -> activity.goodsAdapter.getData().size() > 0);
        return activity;
    }

    /**
     * A new-order checkout: goods_list with no order_id, marked presale, so goods rows show the
     * presale tag.
     */
    private OrderPayActivity preview() {
        return open("goods_list", GOODS, "is_presale", "1");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /**
     * A RecyclerView only creates rows once measured and laid out; the fixed 1080 by 4000 bounds
     * decide which rows exist, and findViewByPosition returns null for any position that did not
     * fit.
     */
    private static View row(View root, int recyclerId, int position) {
        RecyclerView rv = root.findViewById(recyclerId);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls see two different starts;
     * with none started the intent is null and getComponent throws.
     */
    private Intent next(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Counts every request on the path since the backend started, not only new ones.
     */
    private int count(String path) {
        return (int) backend.server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /**
     * n is a running total, so waitFor(path, 2) after one earlier request waits for exactly one
     * more; the final idle lets the UI apply the reply that request got.
     */
    private void waitFor(String path, int n) {
        TestBackend.idleUntil(() -> count(path) >= n);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reviewNewOrderShowsGoodsGiftsPricesPointsAddressAndPresaleTag() {
        preview();
        // The preview request body is the goods_list extra, unchanged.
        assertEquals(GOODS, backend.last("/mv1/order/preview").body);
        View goods = row(activity.rvGoods, R.id.rv_Goods, 0);
        assertEquals("会计精讲班", text(goods, R.id.tv_name));
        assertEquals("¥100", text(goods, R.id.tv_price));
        // The presale flag from preview() shows the tag, and the expand toggle for mock papers is
        // shown as well.
        assertTrue(shown(goods, R.id.tv_tag));
        assertTrue(shown(goods, R.id.ll_expand));
        assertEquals("¥150", text(R.id.tv_total_price));
        // 折扣只取第一件商品的 8 折：150 × 0.8 = 120，优惠 30；总优惠 = 优惠券 5 + 折扣费 3
        assertEquals("120", text(R.id.tv_order_pay_amount));
        assertEquals("¥120", text(R.id.txt_total_price));
        assertEquals("30", text(R.id.tv_order_pay_discount));
        assertEquals("8", text(R.id.tv_order_pay_total_discount));
        assertEquals("-¥3", text(R.id.tv_discount_coupon));
        assertEquals("-5", text(R.id.tv_coupon_arrow));
        assertEquals("有积分200可抵扣", text(R.id.tv_points));
        assertEquals("¥2", text(R.id.tv_points_mon));
        assertEquals("张明", text(R.id.txt_name));
        assertEquals("浙江省杭州市西湖区文三路90号", text(R.id.txt_address));
        assertTrue(activity.llGift.isShown());
        assertEquals("模拟卷礼包", text(row(activity.llGift, R.id.rv_order_gift, 0), R.id.tv_name));
        // The coupon index request goes out after the preview, so the test waits for it rather
        // than assuming it has been sent.
        waitFor("/mv1/coupons/index", 1);
        assertEquals("8", backend.last("/mv1/coupons/index").params.get("classroom_id"));
        assertEquals("5", backend.last("/mv1/coupons/index").params.get("combo_id"));
        assertEquals(GOODS, backend.last("/mv1/coupons/get-user-coupons").body);
    }

    @Test
    public void totalFeeWinsAndAnOrderWithNoAddressOffersToAddOne() {
        // Answer with a total_fee: the shown amount is 99.5, not 100 × 0.8 = 80, and the discount
        // shows 0, so the server total overrides the computed price. No address or gift fields are
        // given.
        backend.answer("/mv1/order/preview", "{\"code\":200,\"data\":{\"goods_list\":[{\"classroom_id\":8,"
                + "\"name\":\"A\",\"price\":\"100.00\",\"discount\":\"8\"}],\"total_fee\":\"99.50\"}}");
        open("goods_list", GOODS);
        assertEquals("99.5", text(R.id.tv_order_pay_amount));
        assertEquals("0", text(R.id.tv_order_pay_discount));
        assertEquals("¥100", text(R.id.tv_total_price));
        // Opened without is_presale, so the presale tag stays hidden.
        assertFalse(shown(row(activity.rvGoods, R.id.rv_Goods, 0), R.id.tv_tag));
        assertTrue(activity.tvAddAddress.isShown());
        assertFalse(activity.llAddress.isShown());
        assertFalse(activity.llGift.isShown());
    }

    @Test
    public void existingOrderShowsItsFeesAndPaysOnTheWeb() {
        // An existing order: the tag and order_id make the screen load that order from /mv1/order
        // instead of previewing goods.
        open("tag", "立即支付", "order_id", "1001");
        assertEquals("1001", backend.last("/mv1/order").params.get("order_id"));
        assertEquals("1001", AppUtils.payOrderId);
        // For an existing order the coupon picker, the coupon claim row and the points switch are
        // hidden, and the fees come straight from the order.
        assertFalse(activity.tvCouponArrow.isShown());
        assertFalse(activity.llCouponLq.isShown());
        assertFalse(activity.aSwitch.isShown());
        assertEquals("-5", text(R.id.tv_coupon_free));
        assertEquals("90", text(R.id.tv_order_pay_amount));
        assertEquals("10", text(R.id.tv_order_pay_total_discount));
        // With WeChat still the default choice, paying an existing order opens the web pay screen
        // with WECHAT_PAY rather than calling the pay API.
        click(R.id.txt_topay);
        Intent web = next(activity, WebPayActivity.class);
        assertEquals("1001", web.getStringExtra("orderId"));
        assertEquals("WECHAT_PAY", web.getStringExtra("pay_type"));
        // User coupons are never requested for an existing order.
        assertNull(backend.last("/mv1/coupons/get-user-coupons"));
    }

    @Test
    public void unionPaySubmitsTheOrderAndOpensWebPay() {
        preview();
        // WeChat is selected by default; each pay row click selects its own image and clears the
        // others.
        assertTrue(activity.imgWxpay.isSelected());
        click(R.id.ll_aliPay);
        assertTrue(activity.imgAlipay.isSelected());
        click(R.id.ll_UnionPay);
        assertTrue(activity.imgUnionPay.isSelected());
        assertFalse(activity.imgAlipay.isSelected() || activity.imgWxpay.isSelected());
        click(R.id.txt_topay);
        // Order creation is asynchronous, so the test waits until a start is queued before reading
        // the create body.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String sent = backend.last("/mv1/order/create").body;
        // Union pay sends an empty pay_type; address 3 is the address the screen loaded on
        // opening, and is_coin is the string "0" while points are off.
        assertTrue(sent, sent.contains("\"pay_type\":\"\"") && sent.contains("\"address_id\":3")
                && sent.contains("\"combo_id\":5") && sent.contains("\"is_coin\":\"0\"")
                && sent.contains("{\"classroom_id\":9,\"now_price\":\"50.00\",\"num\":1}"));
        Intent web = next(activity, WebPayActivity.class);
        assertEquals("1001", web.getStringExtra("orderId"));
        assertEquals("", web.getStringExtra("pay_type"));
        assertEquals("1001", AppUtils.payOrderId);
    }

    @Test
    public void weChatPayWithNoClientOnlyShowsAToast() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preview();
        click(R.id.txt_topay);
        // Paying a new order first creates it, then asks /mv1/order/pay for WeChat parameters; the
        // toast follows because no WeChat client is installed under Robolectric.
        waitFor("/mv1/order/pay", 1);
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("1001", backend.last("/mv1/order/pay").params.get("order_id"));
        assertEquals("WECHAT_PAY", backend.last("/mv1/order/pay").params.get("pay_type"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您未安装最新版本微信"));
    }

    @Test
    public void aliPayAnswersUnpaidUntilATestSetsPaid() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Two answers, one for each pay attempt below, since each click spends one answer.
        backend.answer("/mv1/order/pay", "{\"code\":200,\"data\":\"app_id=1&sign=x\"}",
                "{\"code\":200,\"data\":\"app_id=1&sign=x\"}");
        preview();
        click(R.id.ll_aliPay);
        click(R.id.txt_topay);
        // Under the default PayTask answer the attempt ends in the failure toast, and the pay
        // result is never queried.
        TestBackend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ALI_PAY", backend.last("/mv1/order/pay").params.get("pay_type"));
        assertNull(backend.last("/mv1/order/pay-result"));

        // With "9000" the same order is paid: the screen queries pay-result for order 1001, opens
        // PayComplete with the trade number and amount, and finishes itself.
        PayTask.answer = "9000";
        click(R.id.txt_topay);
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("1001", backend.last("/mv1/order/pay-result").params.get("order_id"));
        Intent done = next(activity, PayComplete.class);
        assertEquals("T1001", done.getStringExtra("out_trade_no"));
        assertEquals("120.00", done.getStringExtra("total_amount"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chooseACouponFromTheAbleTabAndSeeTheNewPrice() {
        preview();
        waitFor("/mv1/coupons/get-user-coupons", 1);
        // Queued after the first preview has been served, so only the re-preview that choosing a
        // coupon triggers gets this answer with coupons_fee 20.
        backend.answer("/mv1/order/preview", "{\"code\":200,\"data\":{\"goods_list\":[{\"classroom_id\":8,"
                + "\"price\":\"100.00\"}],\"coupons_fee\":\"20.00\"}}");
        click(R.id.tv_coupon_arrow);
        // The coupon picker is a PopupWindow, fetched from the application shadow rather than from
        // the activity window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = popup.getContentView();
        // The unusable tab's row shows the unable label with the amount and its threshold; the
        // usable tab then shows the coupon worth 20.
        click(pop, R.id.tv_unable_coupons);
        View unable = row(pop, R.id.rv_coupon, 0);
        assertTrue(shown(unable, R.id.tv_unable_use));
        assertEquals("50", text(unable, R.id.tv_price));
        assertEquals("满500可用", text(unable, R.id.tv_des));
        click(pop, R.id.tv_able_coupons);
        View able = row(pop, R.id.rv_coupon, 0);
        assertEquals("20", text(able, R.id.tv_price));
        click(able, R.id.ll_cb);
        // Confirming closes the popup and re-previews with coupons_id 21, the checked coupon. That
        // is preview request number 2 in all, and the arrow text then shows -20 taken from
        // coupons_fee.
        click(pop, R.id.tv_sure);
        assertFalse(popup.isShowing());
        waitFor("/mv1/order/preview", 2);
        assertTrue(backend.last("/mv1/order/preview").body.contains("\"coupons_id\":\"21\""));
        TestBackend.idleUntil(() -> "-20".equals(text(R.id.tv_coupon_arrow)));
    }

    @Test
    public void emptyCouponListsHideTheRowAndShowTheEmptyText() {
        // Empty user coupons, and two empty index answers: one for the checkout and one for the
        // claim page opened later.
        backend.answer("/mv1/coupons/get-user-coupons", "{\"code\":200,\"data\":[]}");
        backend.answer("/mv1/coupons/index", "{\"code\":200,\"data\":[]}", "{\"code\":200,\"data\":[]}");
        preview();
        waitFor("/mv1/coupons/index", 1);
        // With no coupons the coupon row is hidden, yet the arrow still opens the picker.
        assertFalse(activity.llCouponsVisi.isShown());
        click(R.id.tv_coupon_arrow);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // An empty list still has a row 0, the empty-state row, with its spinner hidden.
        View empty = row(pop, R.id.rv_coupon, 0);
        assertTrue(shown(empty, R.id.ll_empty));
        assertFalse(shown(empty, R.id.pb_coupons));

        // 领券页：空列表停下转圈、显示暂无优惠券，请求带上页码
        click(R.id.ll_coupon_lq);
        ReceiveCouponActivity receive = Robolectric.buildActivity(ReceiveCouponActivity.class,
                next(activity, ReceiveCouponActivity.class)).setup().get();
        View root = receive.getWindow().getDecorView();
        TestBackend.idleUntil(() -> shown(row(root, R.id.rv_coupons, 0), R.id.ll_empty));
        assertFalse(shown(row(root, R.id.rv_coupons, 0), R.id.pb_coupons));
        assertEquals("1", backend.last("/mv1/coupons/index").params.get("page"));
    }

    @Test
    public void payMethodStatusShowsOnlyTheRowsItEnables() {
        // Payment-method status 2 is expected to keep the WeChat and Alipay rows and hide union
        // pay; the row hides only after the reply, so the test waits for it.
        backend.answer("/mv1/order/payment-method", "{\"code\":200,\"data\":{\"status\":2}}");
        preview();
        TestBackend.idleUntil(() -> !activity.findViewById(R.id.ll_UnionPay).isShown());
        assertTrue(activity.llWxPay.isShown() && activity.llAliPay.isShown());
    }

    @Test
    public void claimCouponsOneAndAllThenTheCheckoutReloadsItsCoupons() {
        preview();
        waitFor("/mv1/coupons/get-user-coupons", 1);
        click(R.id.ll_coupon_lq);
        // The claim page receives the checkout's classroom and combo ids as string extras.
        Intent claim = next(activity, ReceiveCouponActivity.class);
        assertEquals("8", claim.getStringExtra("classroom_id"));
        assertEquals("5", claim.getStringExtra("combo_id"));

        ReceiveCouponActivity receive = Robolectric.buildActivity(ReceiveCouponActivity.class, claim).setup().get();
        View root = receive.getWindow().getDecorView();
        // Waits for the claim page's first load, which shows one claimable coupon and the
        // claim-all label.
        TestBackend.idleUntil(() -> "1".equals(text(root, R.id.tv_able_num)));
        assertEquals("全部领取", text(root, R.id.tv_receive));
        // Row 1's own button claims coupon 23 alone; the claim-all button then claims by combo id.
        click(row(root, R.id.rv_coupons, 1), R.id.tv_btn);
        waitFor("/mv1/coupons/receive-coupons", 1);
        assertEquals("23", backend.last("/mv1/coupons/receive-coupons").params.get("coupons_id"));
        click(root, R.id.tv_receive);
        waitFor("/mv1/coupons/receive-all-coupons", 1);
        assertEquals("5", backend.last("/mv1/coupons/receive-all-coupons").params.get("combo_id"));
        // Four index requests in all by now, counting the checkout's first one.
        waitFor("/mv1/coupons/index", 4);
        // Leaving the claim page after claims sets hasUpdate to 1 in its result.
        receive.onBackPressed();
        Intent result = shadowOf(receive).getResultIntent();
        assertEquals(1, result.getIntExtra("hasUpdate", 0));

        // Delivering that result to the checkout makes it fetch user coupons and the coupon index
        // again, its second and the fifth such requests.
        shadowOf(activity).receiveResult(claim, Activity.RESULT_OK, result);
        waitFor("/mv1/coupons/get-user-coupons", 2);
        waitFor("/mv1/coupons/index", 5);
    }

    @Test
    public void pointsSwitchRePreviewsWithCoinsAndCountsTheDeduction() {
        preview();
        // Checking the switch re-previews with is_coin as the number 1, unlike the string "0" sent
        // on create.
        activity.aSwitch.setChecked(true);
        waitFor("/mv1/order/preview", 2);
        assertTrue(backend.last("/mv1/order/preview").body.contains("\"is_coin\":1"));
        // 优惠券 5 + 折扣费 3 + 积分 2
        TestBackend.idleUntil(() -> "10".equals(text(R.id.tv_order_pay_total_discount)));
    }

    @Test
    public void pickAnAddressAndSubmitWithIt() {
        preview();
        // Changing the address opens the address list, tagged as a buy-now pick.
        click(R.id.tv_Change_Address);
        Intent pick = next(activity, AddressActivity.class);
        assertEquals("立即购买", pick.getStringExtra("tag"));
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        TestBackend.idleUntil(() -> address.adapter.getData().size() > 0);
        View first = row(address.getWindow().getDecorView(), R.id.rv_Address, 0);
        assertEquals("江苏省南京市鼓楼区中山路1号", text(first, R.id.txt_address));
        // Tapping a row sends the chosen address id back to the checkout in a new intent and
        // finishes the list.
        first.performClick();
        Intent back = next(address, OrderPayActivity.class);
        assertTrue(address.isFinishing());
        assertEquals(4, back.getIntExtra("address_id", -1));

        // newIntent hands the intent to the running checkout instead of creating another one. This
        // is how the pick reaches the shown screen and the next create body.
        controller.newIntent(back);
        assertEquals("李华", text(R.id.txt_name));
        assertEquals("13900000000", text(R.id.txt_phone));
        assertEquals("江苏省南京市鼓楼区中山路1号", text(R.id.txt_address));
        click(R.id.txt_topay);
        waitFor("/mv1/order/create", 1);
        assertTrue(backend.last("/mv1/order/create").body.contains("\"address_id\":4"));
    }

    @Test
    public void mockPapersOfAGoodsItemAndOfAPackageGift() {
        preview();
        // Expanding a goods row requests its mock papers by the row's classroom id and shows them
        // in a nested list.
        click(row(activity.rvGoods, R.id.rv_Goods, 0), R.id.ll_expand);
        waitFor("/mv1/user/simulate-exam-paper", 1);
        assertEquals("8", backend.last("/mv1/user/simulate-exam-paper").params.get("classroom_id"));
        TestBackend.idleUntil(() -> shown(row(activity.rvGoods, R.id.rv_Goods, 0), R.id.rv_child_course));
        View goods = row(activity.rvGoods, R.id.rv_Goods, 0);
        assertEquals("模拟试卷二", text(row(goods, R.id.rv_child_course, 1), R.id.tv_item_name));

        // A gift row expands the same way, using the gift's own classroom id 12.
        click(row(activity.llGift, R.id.rv_order_gift, 0), R.id.ll_expand);
        waitFor("/mv1/user/simulate-exam-paper", 2);
        assertEquals("12", backend.last("/mv1/user/simulate-exam-paper").params.get("classroom_id"));
    }

    @Test
    public void hotlineDialsTheServiceNumber() {
        // The static number is set before opening and is not reset afterwards.
        AppUtils.phoneNumber = "4008001234";
        preview();
        click(R.id.txt_toPhone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void orderDetailsRowShowsTheTitleAndGifts() {
        // Tests the adapter on its own: gift names come from name or gift_name, each followed by a
        // newline, and a goods item with no gift_list hides the gift block.
        OrderBean.DataBean.GoodsListBean[] goods = new Gson().fromJson("[{\"name\":\"会计精讲班\",\"gift_list\":"
                + "[{\"name\":\"讲义\"},{\"gift_name\":\"模拟卷\"}]},{\"name\":\"税法班\"}]",
                OrderBean.DataBean.GoodsListBean[].class);
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        rv.setAdapter(new OrderDetailsAdapter(R.layout.order_details_item, Arrays.asList(goods)));
        // getChildAt only returns rows once the list has been measured and laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        View first = rv.getChildAt(0);
        assertEquals("会计精讲班", text(first, R.id.tv_Title));
        assertEquals("讲义\n模拟卷\n", text(first, R.id.tv_Premium));
        assertFalse(shown(rv.getChildAt(1), R.id.ll_Premium));
    }
}
