/*
 * Runs the checkout screen for course orders, in one of two modes chosen by the "tag" extra. With
 * "立即支付" it shows an existing order loaded by id and pays it. Otherwise it previews a new order
 * built from the goods_list JSON. The presenter's order data comes back through bindOrder, which
 * fills in the address, goods, prices, discounts, points and gifts, and starts the coupon
 * requests. The txt_topay click goes through submitOrder, which either opens web payment for the
 * existing order or asks the presenter to create one. The fields payType, addressId, couponId and
 * useCoin, and the shared AppUtils.payOrderId, carry the user's choices between these calls and
 * the payment callbacks.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.CouponsBean;
import com.app.zhihuizhijiao.bean.GoodListBean;
import com.app.zhihuizhijiao.bean.OrderBean;
import com.app.zhihuizhijiao.bean.PayOrderBean;
import com.app.zhihuizhijiao.bean.WXPayBean;
import com.app.zhihuizhijiao.contract.OrderPayView;
import com.app.zhihuizhijiao.presenter.OrderPayPresenter;
import com.app.zhihuizhijiao.presenter.OrderPayPresenterImpl;
import com.app.zhihuizhijiao.ui.adapter.CouponAbleAdapter;
import com.app.zhihuizhijiao.ui.adapter.OrderGiftAdapter;
import com.app.zhihuizhijiao.ui.adapter.OrderPayActivityAdapter;
import com.app.zhihuizhijiao.update.ui.ReceiveCouponActivity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.ExpandableLayout;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.app.zhihuizhijiao.utils.ResourceUtils;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.app.zhihuizhijiao.web.WebPayActivity;
import com.app.zhihuizhijiao.wxapi.WeChatHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单支付
 */
public class OrderPayActivity extends BaseActivity implements OrderPayView {
    private static final int DEFAULT_CODE = 1;
    /**
     * Request code for ReceiveCouponActivity; onActivityResult matches it to reload both coupon
     * lists after coupons were claimed.
     */
    public static final int COUPON_REQUEST_CODE = 10;
    @BindView(R.id.img_UnionPay)
    ImageView imgUnionPay;
    @BindView(R.id.iv_wx_pay)
    ImageView imgWxpay;
    @BindView(R.id.iv_ali_pay)
    ImageView imgAlipay;
    @BindView(R.id.ll_WxPay)
    LinearLayout llWxPay;
    @BindView(R.id.ll_aliPay)
    LinearLayout llAliPay;
    @BindView(R.id.txt_topay)
    TextView txtTopay;
    @BindView(R.id.txt_toPhone)
    TextView toPhone;
    @BindView(R.id.rv_Goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_pay_amount)
    TextView tvAmount;
    @BindView(R.id.tv_expand)
    TextView tvExpand;

    @BindView(R.id.switch_address_manage_default)
    Switch aSwitch;

    @BindView(R.id.tv_order_pay_total_discount)
    TextView tvTotalDiscount;

    @BindView(R.id.tv_order_pay_discount)
    TextView tvDiscount;
    @BindView(R.id.rv_order_gift)
    RecyclerView recyclerView;
    @BindView(R.id.expand_lin)
    ExpandableLayout expandableLayout;
    @BindView(R.id.expand_btm)
    LinearLayout expandLin;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.tv_best_free)
    TextView tvBest;

    @BindView(R.id.ll_coupon_visi)
    LinearLayout llCouponsVisi;

    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_points_mon)
    TextView tvPointsMon;
    @BindView(R.id.tv_discount_coupon)
    TextView tvDiscountCoupon;


    /**
     * The payment method sent with a created order and passed to WebPayActivity. The default
     * matches the WeChat row that initView marks selected, and the payment row clicks overwrite
     * it.
     */
    String payType = "WECHAT_PAY";
    OrderPayPresenter presenter;
    OrderPayActivityAdapter goodsAdapter;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    /**
     * Stays null until bindOrder formats a payable amount for the first time, so bindOrder uses
     * null to load the user's coupons only on the first bind.
     */
    String totalPriceText;
    @BindView(R.id.tv_add_new_address)
    TextView tvAddAddress;
    @BindView(R.id.ll_Address)
    LinearLayout llAddress;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    /**
     * Set only in "立即支付" mode, from the order_id extra; stays null in preview mode.
     */
    private String orderId;

    /**
     * Comes from bindOrder's address, or from onNewIntent's address_id extra (-1 when that extra
     * is absent), and is sent as address_id when an order is created.
     */
    private int addressId;
    @BindView(R.id.tv_coupon_arrow)
    TextView tvCouponArrow;
    @BindView(R.id.ll_coupon_lq)
    RelativeLayout llCouponLq;
    /**
     * Classroom id of the first goods item, set by bindOrder; 0 means no coupon list is requested.
     */
    private int classroomId;
    private int comboId;
    CouponAbleAdapter couponAdapter;
    /**
     * Id of the chosen coupon, sent as coupons_id; when non-null, showCouponPopup pre-checks the
     * available coupon with the same id.
     */
    String couponId;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_coupon_free)
    TextView couponFree;
    @BindView(R.id.ll_points)
    LinearLayout llPoints;
    /**
     * Mode switch: the exact string "立即支付" selects the existing-order path in initView,
     * onNewIntent, submitOrder and bindOrder.
     */
    private String tag;

    /**
     * Raw goods_list extra; it is parsed for combo_id, sent to the order preview, and posted as
     * the body of the user-coupon request.
     */
    String goodsListJson;

    OrderGiftAdapter giftAdapter;
    private String isPresale;

    @SuppressLint("HandlerLeak")
    Handler handler = new OrderPayHandler(this);

    /**
     * For an existing order, goes straight to WebPayActivity with the stored orderId. For a new
     * order, builds a PayOrderBean from the current screen state and hands its JSON to the
     * presenter's createOrder.
     */
    final void submitOrder() {
        if (tag != null && tag.equals("立即支付")) {
            Intent intent = new Intent(OrderPayActivity.this, WebPayActivity.class);
            intent.putExtra("orderId", String.valueOf(orderId));
            intent.putExtra("pay_type", payType);

            startActivity(intent);
        } else {
            PayOrderBean bean = new PayOrderBean();
            List<PayOrderBean.GoodsListBean> list = new ArrayList<>();
            // Each goods row currently in the adapter becomes one order line, and the row's price
            // is sent as now_price.
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                PayOrderBean.GoodsListBean goodsListBean = new PayOrderBean.GoodsListBean();
                goodsListBean.setClassroom_id(goodsAdapter.getData().get(i).getClassroom_id());
                goodsListBean.setNow_price(goodsAdapter.getData().get(i).getPrice());
                goodsListBean.setNum(goodsAdapter.getData().get(i).getNum());
                list.add(goodsListBean);
            }
            bean.setGoods_list(list);
            bean.setPay_type(payType);
            bean.setAddress_id(addressId);
            bean.setCoupons_id(couponId);
            // useCoin holds 0 or 1 and is sent as the string "0" or "1".
            bean.setIs_coin(String.valueOf(useCoin));
            // combo_id is parsed again from the intent JSON on each submit; without goods_list
            // JSON the bean keeps no combo id.
            if (goodsListJson != null) {
                GoodListBean goodListBean = new Gson().fromJson(goodsListJson, GoodListBean.class);
                bean.setCombo_id(goodListBean.getCombo_id());
            }
            presenter.createOrder(new Gson().toJson(bean), this);


        }

    }

    private void loadPaymentMethods() {
        GetRequest request = (GetRequest) OkGo.get("https://api.edu.example/mv1/order/payment-method").tag(
                OrderPayActivity.class.getSimpleName());
        // The callback gets this activity so it can update the payment rows when the method list
        // arrives.
        request.execute(new OrderPayPaymentMethodsCallback(this, OrderPayActivity.this));
    }

    /** payMethodStatus 是自上而下开启的支付行数：1 微信，2 再加支付宝，3 再加银联 */
    void showPayMethods() {
        // The order of this array is significant: index i is shown only while i < payMethodStatus.
        // For example, status 2 shows WeChat and Alipay and hides UnionPay, and status 0 hides all
        // three.
        View[] rows = {llWxPay, llAliPay, findViewById(R.id.ll_UnionPay)};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setVisibility(i < AppUtils.payMethodStatus ? View.VISIBLE : View.GONE);
        }
    }

    private void loadUserCoupons() {
        // Existing-order mode has no goods_list JSON, so no user-coupon request is made there.
        if (goodsListJson == null) return;
        PostRequest request = (PostRequest) ((PostRequest) OkGo.post("https://api.edu.example/mv1/coupons/get-user-coupons").tag(mContext.getClass().getSimpleName())).upJson(goodsListJson);
        request.execute(new OrderPayCouponsCallback(this, mContext));
    }

    private void setTotalPrice(String price) {
        String priceHtml = "" + PriceFormatter.format(price);
        SpannableString spannableString = new SpannableString(priceHtml);
        // The colour span covers the whole formatted price, from index 0 to its length.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.subjectColor)),
                0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTotalPrice.setText(spannableString);
    }

    /**
     * 跳转权限设置页面
     */
    final void setPermission() {
        // Opens the system permission settings with request code 666. onActivityResult handles the
        // same code by retrying payment if both permissions are now granted.
        AndPermission.with(OrderPayActivity.this)
                .runtime()
                .setting()
                .start(666);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_order_pay;
    }

    @Override
    public void initView() {
        //intent传来的数据
        Intent intent = getIntent();
        // Read before the presenter call below, because the tag decides whether order detail or
        // order preview is loaded.
        tag = intent.getStringExtra("tag");
        isPresale = intent.getStringExtra("is_presale");

        // combo id is cached here so the ReceiveCouponActivity launch and loadCoupons can send it.
        goodsListJson = intent.getStringExtra("goods_list");
        if (goodsListJson != null) {
            GoodListBean goodListBean = new Gson().fromJson(goodsListJson, GoodListBean.class);
            comboId = goodListBean.getCombo_id();
        }

        presenter = new OrderPayPresenterImpl(this);
        if (tag != null && tag.equals("立即支付")) {
            orderId = intent.getStringExtra("order_id");
            // Kept in AppUtils so the return from the permission settings page can pay this order
            // again without the local field.
            AppUtils.payOrderId = orderId;
            presenter.loadOrderDetail(orderId, this);
            // A loaded existing order already has its coupon fixed, so the coupon picker, the
            // points switch and the coupon-claim row are hidden, and only the fixed coupon amount
            // is shown.
            if (orderId != null) {
                tvCouponArrow.setVisibility(View.GONE);
                tvBest.setVisibility(View.GONE);
                llCouponLq.setVisibility(View.GONE);
                aSwitch.setVisibility(View.GONE);
                couponFree.setVisibility(View.VISIBLE);
            }
        } else {
            presenter.loadOrderPreview(goodsListJson, this);
        }
        // Preselects WeChat to match payType's default "WECHAT_PAY".
        imgWxpay.setSelected(true);
        // Created with no data; bindOrder fills it later through setNewData.
        goodsAdapter = new OrderPayActivityAdapter(R.layout.order_pay_new_item, null, isPresale);

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(goodsAdapter);
        aSwitch.setOnCheckedChangeListener(new OrderPayCheckedListener(this));
        goodsAdapter.setOnItemChildClickListener(new OrderPayGoodsChildClickListener(this));

        loadPaymentMethods();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 comes back from the coupon-claim screen; 666 comes back from the permission settings
        // page opened by setPermission.
        switch (requestCode) {
            case COUPON_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Coupons are reloaded only when the claim screen returns OK with hasUpdate ==
                    // 1. The per-course list also needs a known classroomId.
                    if (data != null && data.getIntExtra("hasUpdate", 0) == 1) {
                        loadUserCoupons();
                        if (classroomId != 0) {
                            loadCoupons(String.valueOf(classroomId));
                        }
                    }
                }
                break;
            case 666:
                if (AndPermission.hasPermissions(this, "android.permission.READ_PHONE_STATE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // Retries payment with the id stored in AppUtils.payOrderId, which must hold a
                    // numeric order id here.
                    presenter.payOrder(Integer.parseInt(AppUtils.payOrderId), payType, this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity finishes tearing down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With isRefreshAddress set, the whole order is reloaded from the server in the current
        // mode. Otherwise the chosen address arrives in the intent extras.
        if (intent.getBooleanExtra("isRefreshAddress", false)) {
            if (tag != null && tag.equals("立即支付")) {
                presenter.loadOrderDetail(orderId, this);
            } else {
                presenter.loadOrderPreview(goodsListJson, this);
            }
        } else {
            // A missing address_id yields -1, and the address views are then left as they were.
            addressId = intent.getIntExtra("address_id", -1);
            if (addressId != -1) {
                tvAddAddress.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                String receiver = intent.getStringExtra("receiver");
                String phone = intent.getStringExtra("phone");
                String province = intent.getStringExtra("province");
                String city = intent.getStringExtra("city");
                String region = intent.getStringExtra("region");
                String site = intent.getStringExtra("name");
                txtName.setText(receiver);
                txtPhone.setText(phone);
                // The address parts are joined with no separators, e.g. province + city + region +
                // street name.
                txtAddress.setText(province + city + region + site);
            }

        }
    }

    @OnClick({R.id.img_Back, R.id.ll_aliPay, R.id.ll_WxPay, R.id.ll_UnionPay, R.id.txt_topay,
            R.id.tv_add_new_address, R.id.tv_Change_Address, R.id.tv_coupon_arrow, R.id.tv_best_free, R.id.txt_toPhone, R.id.ll_coupon_lq})
    public void onViewClicked(View view) {
        // The three payment rows keep exactly one check image selected and set payType to match.
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.txt_toPhone:
                ResourceUtils.dialPhone(this);
                break;
            case R.id.txt_topay:
                submitOrder();
                break;
            case R.id.ll_UnionPay:
                imgUnionPay.setSelected(true);
                imgAlipay.setSelected(false);
                imgWxpay.setSelected(false);
                payType = "";
                break;
            case R.id.ll_aliPay:
                imgWxpay.setSelected(false);
                imgAlipay.setSelected(true);
                imgUnionPay.setSelected(false);
                payType = "ALI_PAY";
                break;
            case R.id.ll_WxPay:
                imgAlipay.setSelected(false);
                imgWxpay.setSelected(true);
                imgUnionPay.setSelected(false);
                payType = "WECHAT_PAY";
                break;
            case R.id.tv_Change_Address:
            case R.id.tv_add_new_address:
                Intent intent_Address = new Intent(OrderPayActivity.this, AddressActivity.class);
                intent_Address.putExtra("tag", "立即购买");
                startActivity(intent_Address);
                break;
            case R.id.tv_coupon_arrow:
            case R.id.tv_best_free:
                showCouponPopup();
                break;
            case R.id.ll_coupon_lq:
                Intent intent = new Intent(this, ReceiveCouponActivity.class);
                // Ids are sent as strings; before bindOrder has run, classroomId is still 0.
                intent.putExtra("classroom_id", "" + classroomId);
                intent.putExtra("combo_id", "" + comboId);
                startActivityForResult(intent, COUPON_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void showSettingDialog(Context context, List<String> permissions) {
        // Turns the permission names into readable labels, one per line, and fills them into the
        // message template.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", permissionNames));
        new AlertDialog.Builder(context, R.style.dialogTheme)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton(R.string.setting, new OrderPaySettingClickListener(this))
                .setNegativeButton(R.string.cancel, new OrderPayCancelClickListener(this))
                .create()
                .show();
    }

    /**
     * 获取手机状态权限
     */
    public void requestPermissions(int orderId) {
        // The rationale step continues at once, so no explanation is shown. If granted, the given
        // order is paid with the current payType. If denied, the settings dialog appears only when
        // a permission is permanently refused.
        AndPermission.with(OrderPayActivity.this)
                .runtime()
                .permission("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(permissions -> {
                    presenter.payOrder(orderId, payType, this);
                })
                .onDenied(permissions -> {
                    // 权限申请失败回调。
                    if (AndPermission.hasAlwaysDeniedPermission(OrderPayActivity.this, permissions)) {
                        // 这些权限被用户总是拒绝。
                        showSettingDialog(OrderPayActivity.this, permissions);
                    }
                })
                .start();
    }

    private void loadCoupons(String classroomId) {
        // Requests the coupons that apply to one course, sending both classroom_id and the cached
        // comboId.
        GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) OkGo.get("https://api.edu.example/mv1/coupons/index").tag(mContext.getClass().getSimpleName()))
                .params("classroom_id", classroomId))
                .params("combo_id", comboId);
        request.execute(new OrderPayCouponsListCallback(this, mContext));
    }

    @Override
    public void openWebPay(int orderId) {
        // Stored globally as well so the permission settings return path can retry the same order.
        AppUtils.payOrderId = String.valueOf(orderId);
        Intent intent = new Intent(OrderPayActivity.this, WebPayActivity.class);
        intent.putExtra("orderId", String.valueOf(orderId));
        intent.putExtra("pay_type", payType);
        startActivity(intent);
    }

    /**
     * Shows a dialog that the user cannot cancel; each button listener receives the dialog so it
     * can close it.
     */
    public void showConfirmDialog(String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        TextView tvContent = view.findViewById(R.id.tv_Content);
        TextView tvCancel = view.findViewById(R.id.tv_Cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_Confirm);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        // An empty drawable replaces the default window background, so only the inflated layout's
        // own background shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
        tvContent.setText(content);
        tvCancel.setOnClickListener(new OrderPayDialogCancelListener(this, dialog));
        tvConfirm.setOnClickListener(new OrderPayDialogConfirmListener(this, dialog));
    }

    /**
     * Coupon lists for the popup, filled by the coupon callbacks; the popup opens on the usable
     * list, and the tab listeners switch between the two lists.
     */
    List<CouponsBean.DataBean> ableCoupons = new ArrayList<>();
    List<CouponsBean.DataBean> unableCoupons = new ArrayList<>();

    private void showCouponPopup() {
        View popupView = View.inflate(this, R.layout.coupon_pop_list_switch, null);
        RecyclerView rvCoupon = popupView.findViewById(R.id.rv_coupon);
        TextView tvSure = popupView.findViewById(R.id.tv_sure);
        LinearLayout llClick = popupView.findViewById(R.id.ll_click);

        TextView tvAbleCoupons = popupView.findViewById(R.id.tv_able_coupons);
        TextView tvUnableCoupons = popupView.findViewById(R.id.tv_unable_coupons);

        View tvAbleCouponsLine = popupView.findViewById(R.id.tv_able_coupons_line);
        View tvUnableCouponsLine = popupView.findViewById(R.id.tv_unable_coupons_line);

        // Each opening builds a new adapter, so couponAdapter always refers to the popup that is
        // currently open.
        initCouponList(rvCoupon);

        // Marks the coupon whose id equals couponId as checked. Flags set on other beans earlier
        // are not cleared here. For example, with couponId "7", only the bean with id "7" is newly
        // checked.
        if (couponId != null) for (CouponsBean.DataBean bean : ableCoupons) {
            if (bean.getCoupons_id().equals(couponId)) {
                bean.setChecked(true);
            }
        }
        couponAdapter.setNewData(ableCoupons);
        View emptyView = getLayoutInflater().inflate(R.layout.coupons_empty_layout, null);
        couponAdapter.setEmptyView(emptyView);

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The popup fills the whole screen and ignores outside touches, so it closes only through
        // the confirm or background-click listeners, which receive the window.
        PopupWindow popupWindow = new PopupWindow(popupView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        tvSure.setOnClickListener(new OrderPayPopupSureListener(this, popupWindow));

        llClick.setOnClickListener(new OrderPayPopupClickListener(this, popupWindow));

        // Both tab listeners receive both tabs and both underline views, so each can restyle the
        // pair when the user switches tabs.
        tvAbleCoupons.setOnClickListener(new OrderPayPopupAbleListener(this, tvAbleCoupons, tvAbleCouponsLine, tvUnableCoupons, tvUnableCouponsLine));

        tvUnableCoupons.setOnClickListener(new OrderPayPopupUnableListener(this, tvAbleCoupons, tvAbleCouponsLine, tvUnableCoupons, tvUnableCouponsLine));

        popupWindow.showAtLocation(popupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    public void runInBackground(String data) {
        // Each call starts a new plain thread running the task on the given data; no thread is
        // reused.
        OrderPayBackgroundTask task = new OrderPayBackgroundTask(this, data);
        new Thread(task).start();
    }

    void loadGoodsExamPaper(OrderBean.DataBean.GoodsListBean bean, int position) {
        // Requests the mock exam paper for a goods item by its classroom_id; the callback gets the
        // bean and its list position.
        GetRequest request = (GetRequest) ((GetRequest) OkGo.get("https://api.edu.example/mv1/user/simulate-exam-paper")
                .tag(OrderPayActivity.class.getSimpleName()))
                .params("classroom_id", bean.getClassroom_id());
        request.execute(new OrderPayExamPaperGoodsCallback(this, this, bean, position));

    }

    @Override
    public void openPayComplete(String out_trade_no, String total_amount) {
        // The checkout is finished after opening the completion screen, so Back does not return to
        // it.
        Intent intent = new Intent(OrderPayActivity.this, PayComplete.class);
        intent.putExtra("out_trade_no", out_trade_no);
        intent.putExtra("total_amount", total_amount);
        startActivity(intent);
        finish();
    }

    void loadGiftExamPaper(OrderBean.DataBean.GoodsListBean.GiftListBean bean, int position) {
        // Uses the same exam-paper request as loadGoodsExamPaper, but keyed by the gift's own id.
        GetRequest request = (GetRequest) ((GetRequest) OkGo.get("https://api.edu.example/mv1/user/simulate-exam-paper")
                .tag(OrderPayActivity.class.getSimpleName()))
                .params("classroom_id", bean.getId());
        request.execute(new OrderPayExamPaperGiftCallback(this, this, bean, position));

    }

    /**
     * Points flag, 0 or 1. It is sent as is_coin, and when it is 1 in preview mode, bindOrder adds
     * the points deduction to the total discount.
     */
    int useCoin = 0;

    /**
     * 显示订单信息
     *
     * @param data 订单数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindOrder(OrderBean.DataBean data) {
        if (data == null) {
            return;
        }
        if (data.getAddress() != null) {
            OrderBean.DataBean.AddressBean addressBean = data.getAddress();
            // addressId is updated only when the server sends a non-empty id; an empty id keeps
            // the previous value.
            String addressId_string = addressBean.getId();
            if (!TextUtils.isEmpty(addressId_string)) {
                addressId = Integer.parseInt(addressId_string);
            }
            String receiver = addressBean.getReceiver();
            if (!TextUtils.isEmpty(receiver)) {
                txtName.setText(receiver);
            }
            String mobile = addressBean.getMobile();
            if (!TextUtils.isEmpty(mobile)) {
                txtPhone.setText(mobile);
            }
            // A ready-made site string takes precedence; otherwise the address is assembled from
            // its parts.
            if (data.getSite() != null) {
                txtAddress.setText(data.getSite());
            } else {
                // Missing parts are replaced with "", so the concatenation below never prints
                // "null".
                if (TextUtils.isEmpty(addressBean.getProvince_name())) {
                    addressBean.setProvince_name("");
                }
                if (TextUtils.isEmpty(addressBean.getCity_name())) {
                    addressBean.setCity_name("");
                }
                if (TextUtils.isEmpty(addressBean.getRegion_name())) {
                    addressBean.setRegion_name("");
                }
                if (TextUtils.isEmpty(addressBean.getName())) {
                    addressBean.setName("");
                }
                txtAddress.setText(data.getAddress().getProvince_name() + data.getAddress().getCity_name() +
                        data.getAddress().getRegion_name() + data.getAddress().getName());
            }
        } else {
            llAddress.setVisibility(View.GONE);
            tvAddAddress.setVisibility(View.VISIBLE);
        }

        goodsAdapter.setNewData(data.getGoods_list());

        // Payable base: total_fee when the server sends it (no rate applied). Otherwise the sum of
        // item prices, with the discount rate taken only from the first item.
        BigDecimal discountTotalPrice;
        double disCountRate;
        if (data.getTotal_fee() != null) {
            discountTotalPrice = new BigDecimal(data.getTotal_fee());
            disCountRate = 0;
        } else {
            discountTotalPrice = new BigDecimal(0D);
            //货物总额

            disCountRate = 0;
            for (int i = 0; i < data.getGoods_list().size(); i++) {
                discountTotalPrice = discountTotalPrice.add(new BigDecimal(data.getGoods_list().get(i).getPrice()));
                // 折扣只取第一件商品的
                if (i == 0 && !PriceFormatter.isEmpty(data.getGoods_list().get(i).getDiscount())) {
                    disCountRate = Double.valueOf(data.getGoods_list().get(i).getDiscount());
                }
            }
        }

        // totalPriceText is still null only on the first bind, so user coupons are fetched once
        // per screen instance here.
        if (totalPriceText == null) {
            loadUserCoupons();
        }
        // Course coupons are fetched for the first item's classroom on every bind.
        if (data.getGoods_list() != null && data.getGoods_list().size() > 0) {
            classroomId = data.getGoods_list().get(0).getClassroom_id();
            if (classroomId != 0) {
                loadCoupons(String.valueOf(classroomId));
            }
        }

        // Without a rate, the payable amount equals the base. For example, 199.5 is formatted as
        // "199.50" and then passed through PriceFormatter.
        if (disCountRate <= 0D) {
            tvDiscount.setText("0");
            tvTotalDiscount.setText("0");
            DecimalFormat df = new DecimalFormat("0.00");
            String amount = df.format(discountTotalPrice);
            String amount1 = PriceFormatter.format(amount);
            tvAmount.setText(amount1);
            txtTotalPrice.setText("¥" + amount1);
            totalPriceText = amount1;
        } else {
            // The rate is on a ten-point scale, so the payable amount is base × rate × 0.1 and the
            // saving is base minus that. For example, base 200 at rate 8 gives 160 payable and 40
            // saved.
            BigDecimal discountAmount = discountTotalPrice.multiply(new BigDecimal(disCountRate * 0.1));
            String discount = new DecimalFormat("0.00").format(discountTotalPrice.subtract(discountAmount));
            String discount1 = PriceFormatter.format(discount);
            tvDiscount.setText(discount1);
            tvTotalDiscount.setText(discount1);
            DecimalFormat df = new DecimalFormat("0.00");
            String amount = df.format(discountAmount);
            String amount1 = PriceFormatter.format(amount);
            tvAmount.setText(amount1);
            txtTotalPrice.setText("¥" + amount1);
            totalPriceText = amount1;
        }
        // The coupon line is shown only for a positive discount_fee; otherwise its text is left as
        // it was.
        if (data.getDiscount_fee() != null) {
            if (Float.parseFloat(data.getDiscount_fee()) > 0) {
                tvDiscountCoupon.setText("-¥" + PriceFormatter.format(data.getDiscount_fee()));
            }
        }

        // Original total: the plain float sum of item prices, shown whatever discounts apply;
        // items without a price are skipped.
        float totalCost = 0F;
        if (data.getGoods_list() != null) {
            for (OrderBean.DataBean.GoodsListBean bean : data.getGoods_list()) {
                if (bean.getPrice() != null) {
                    totalCost += Float.parseFloat(bean.getPrice());
                }
            }
        }

        tvTotalPrice.setText("¥" + PriceFormatter.format("" + totalCost));

        // When coin_fee is also present and positive, the block below overwrites this points text
        // and amount.
        if (data.getCoinBean() != null) {
            if (data.getCoinBean().getUsable_coin() > 0) {
                llPoints.setVisibility(View.VISIBLE);
                tvPoints.setText("有积分" + data.getCoinBean().getUsable_coin() + "可抵扣");
                tvPointsMon.setText("¥" + PriceFormatter.format("" + data.getCoinBean().getDeduct_fee()));
            } else {
                llPoints.setVisibility(View.GONE);
            }
        }
        if (data.getCoin_fee() != null) {
            if (Float.parseFloat(data.getCoin_fee()) > 0) {
                llPoints.setVisibility(View.VISIBLE);
                tvPoints.setText("有积分可抵扣");
                tvPointsMon.setText("¥" + PriceFormatter.format(data.getCoin_fee()));
            }
        }
        // A non-zero coupon fee is shown in red on the picker arrow and on the fixed coupon label.
        if (data.getCoupons_fee() != null && Float.parseFloat(data.getCoupons_fee()) != 0) {
            tvCouponArrow.setTextColor(ResourceUtils.getColor(R.color.color_fb4343));
            tvCouponArrow.setText("-" + PriceFormatter.format(data.getCoupons_fee()));
            couponFree.setText("-" + PriceFormatter.format(data.getCoupons_fee()));
        }

        // Existing order: coupon + coin + discount fees. Preview: coupon + discount fees, plus the
        // points deduction only when useCoin is 1. For example, 10 + 5 + 3 with points on gives
        // "18.00".
        float totalFree = 0f;
        if (tag != null && tag.equals("立即支付") && orderId != null) {
            if (data.getCoupons_fee() != null) {
                totalFree += Float.parseFloat(data.getCoupons_fee());
            }
            if (data.getCoin_fee() != null) {
                totalFree += Float.parseFloat(data.getCoin_fee());
            }
            if (data.getDiscount_fee() != null) {
                totalFree += Float.parseFloat(data.getDiscount_fee());
            }
        } else {
            if (data.getCoupons_fee() != null) {
                totalFree += Float.parseFloat(data.getCoupons_fee());
            }
            if (data.getDiscount_fee() != null) {
                totalFree += Float.parseFloat(data.getDiscount_fee());
            }
            if (useCoin == 1) {
                if (data.getCoinBean() != null) {
                    if (data.getCoinBean().getDeduct_fee() != null) {
                        totalFree += Float.parseFloat(data.getCoinBean().getDeduct_fee());
                    }
                }
            }

        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String price = decimalFormat.format(totalFree);
        // Overwrites the total-discount text set in the rate branch above.
        tvTotalDiscount.setText(PriceFormatter.format(price));
        /**
         *    礼品
         */
        if (giftAdapter == null) {
            giftAdapter = new OrderGiftAdapter();
        }
        if (data.getGoods_list() != null) {
            for (OrderBean.DataBean.GoodsListBean bean : data.getGoods_list()) {
                if (bean.getGift_list() != null) {
                    for (OrderBean.DataBean.GoodsListBean.GiftListBean giftListBean : bean.getGift_list()) {
                        // Each gift carries its parent goods item's package type.
                        giftListBean.setPackage_type(String.valueOf(bean.getPackage_type()));
                    }
                    // setNewData replaces the data, so the last goods item with a non-null gift
                    // list decides which gifts are shown.
                    giftAdapter.setNewData(bean.getGift_list());
                }
            }
            giftAdapter.setOnItemChildClickListener(new OrderPayGiftChildClickListener(this));
        }
        // When gifts exist, the gift area is shown in a collapsible layout that starts half
        // expanded and is toggled through expandLin.
        if (giftAdapter.getData().size() > 0) {
            llGift.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(giftAdapter);
            expandLin.setOnClickListener(new OrderPayExpandClickListener(this));
            expandableLayout.setExpandLin(expandLin);
            expandableLayout.setExpansion(0.5f);
        } else {
            llGift.setVisibility(View.GONE);
        }

    }

    /**
     * 微信支付接口回调
     */
    @Override
    public void startWeChatPay(WXPayBean.DataBean data) {
        // Pays only if the installed WeChat reports at least the SDK's payment-support level.
        // Every PayReq field is copied from the server's prepay data.
        if (WeChatHolder.wxApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            WeChatHolder.wxApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq request = new PayReq();
            request.appId = data.getAppid();
            request.timeStamp = data.getTimestamp();
            request.nonceStr = data.getNoncestr();
            request.prepayId = data.getPrepayid();
            request.partnerId = data.getPartnerid();
            request.packageValue = data.getPackageX();
            request.sign = data.getSign();
            WeChatHolder.wxApi.sendReq(request);
        } else {
            ToastHelper.show("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
        }
    }

    /**
     * Replaces couponAdapter with a new one bound to the given list, and attaches the item-click
     * listener that handles coupon choices.
     */
    private void initCouponList(RecyclerView rvCoupon) {
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponAbleAdapter();
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(new OrderPayCouponChildClickListener(this));

    }
}
