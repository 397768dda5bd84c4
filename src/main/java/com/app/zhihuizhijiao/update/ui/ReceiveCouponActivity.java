/*
 * Lists the coupons for the classroom and combo ids taken from the intent, page by page, and lets
 * the user receive one coupon or all of them. initView sets up an adapter whose empty view shows a
 * progress bar, registers the refresh, load-more and item listeners, and loads the first page.
 * Each request sends the classroom_id and combo_id extras. The response is handled by
 * CouponListCallback, ReceiveCouponReloadCallback or ReceiveCouponRetryCallback. Leaving the
 * screen returns hasUpdate to the caller.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.ui.adapter.CouponAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <p>
 * 优惠券列表页
 * </p>
 *
 */
public class ReceiveCouponActivity extends BaseActivity {
    @BindView(R.id.rv_coupons)
    RecyclerView recyclerView;
    @BindView(R.id.tv_able_num)
    TextView tvNum;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.ll_able)
    LinearLayout llAble;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    CouponAdapter adapter;
    /**
     * This value is sent back to the caller as the "hasUpdate" extra in onBackPressed.
     */
    int hasUpdate;//是否有领取优惠券操作
    /**
     * The page sent by loadCoupons starts at 1. ReceiveCouponRefreshListener resets it to 1, and
     * ReceiveCouponLoadMoreListener increments it before reloading.
     */
    int page = 1;
    String classroomId;
    private String comboId;
    View emptyView;


    @Override
    public void initView() {
        classroomId = getIntent().getStringExtra("classroom_id");
        comboId = getIntent().getStringExtra("combo_id");
        adapter = new CouponAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.t(false);
        refreshLayout.o(false);
        refreshLayout.a(new ReceiveCouponRefreshListener(this));
        refreshLayout.a(new ReceiveCouponLoadMoreListener(this));
        // While the list has no items, the adapter shows this view with pb_coupons visible and
        // ll_empty hidden.
        emptyView = getLayoutInflater().inflate(R.layout.coupons_empty_layout, null);
        emptyView.findViewById(R.id.pb_coupons).setVisibility(View.VISIBLE);
        emptyView.findViewById(R.id.ll_empty).setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemChildClickListener(new ReceiveCouponItemChildClickListener(this));
        // The first load uses page 1.
        loadCoupons(classroomId);
    }

    private void receiveAllCoupons() {
        com.lzy.okgo.b_2.b("https://api.courses.example/mv1/coupons/receive-all-coupons")
                .a(mContext.getClass().getSimpleName()).a("classroom_id", classroomId, new boolean[0])
                .a("combo_id", comboId, new boolean[0]).a(new ReceiveCouponReloadCallback(this,mContext));
    }


    /**
     * super is not called. The result is always RESULT_OK with hasUpdate, and the img_Back click
     * also comes through here.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        intent.putExtra("hasUpdate",hasUpdate);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_receive_coupon;
    }


    @OnClick({R.id.img_Back, R.id.tv_more,R.id.tv_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                onBackPressed();
                break;
            case R.id.tv_more:
                break;
            case R.id.tv_receive://一键领取
                // tvNum must hold an integer, or parseInt throws NumberFormatException. For
                // example, "3" sends the receive-all request and "0" does nothing.
                if (Integer.parseInt(tvNum.getText().toString())>0)
                receiveAllCoupons();
                break;
        }
    }

    /**
     * The classroomId parameter shadows the field; every call shown passes the field. combo_id and
     * the current page come from fields.
     */
    final void loadCoupons(String classroomId) {
        com.lzy.okgo.b_2.b("https://api.courses.example/mv1/coupons/index")
                .a(mContext.getClass().getSimpleName()).a("classroom_id", classroomId, new boolean[0])
                .a("combo_id", comboId, new boolean[0]).a("page", page, new boolean[0]).a(new CouponListCallback(this,mContext));
    }

    /**
     * Sends a single coupon id under "coupons_id", and the response goes to
     * ReceiveCouponRetryCallback.
     */
    final void receiveCoupons(String couponId) {
        com.lzy.okgo.b_2.f("https://api.courses.example/mv1/coupons/receive-coupons")
                .a(mContext.getClass().getSimpleName()).a("coupons_id",couponId, new boolean[0])
                .a(new ReceiveCouponRetryCallback(this,mContext));
    }

}
