/*
 * Order list screen with a call-support button. initView builds the list, attaches a load-more
 * footer and asks the presenter for page 1. The presenter answers through onOrders, which replaces
 * the list on page 1 and appends otherwise, or through onOrdersFailed. The call button requests
 * the phone-call permission and dials AppUtils.phoneNumber once it is granted. A denial goes to
 * EditOrderDeniedListener, and showSettingDialog offers a route to the settings page.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.OrderListBean;
import com.app.zhihuizhijiao.contract.MyOrderView;
import com.app.zhihuizhijiao.presenter.MyOrderPresenter;
import com.app.zhihuizhijiao.ui.adapter.MyOrderListAdapter;
import com.app.zhihuizhijiao.ui.custom_view.CustomLoadMoreView;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * 编辑订单：分页列出全部订单；订单要修改时拨打客服电话（需要拨号权限，永久拒绝时引导去设置）。
 */
public class EditOrderActivity extends BaseActivity implements MyOrderView, View.OnClickListener {

    MyOrderListAdapter adapter;
    MyOrderPresenter presenter;
    /**
     * Read by onOrders to choose between replacing and appending; it starts at 1.
     */
    int page = 1;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_edit_order;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        findViewById(R.id.tv_Call).setOnClickListener(this);
        presenter = new MyOrderPresenter(this);
        RecyclerView rvOrder = findViewById(R.id.rv_Order);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyOrderListAdapter();
        adapter.showActions = false;
        rvOrder.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new EditOrderLoadMoreListener(this), rvOrder);
        presenter.loadPage(page, this);
    }

    /** 联系客服修改订单 */
    @Override
    public void onClick(View view) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE is requested first.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + AppUtils.phoneNumber))))
                .onDenied(new EditOrderDeniedListener(this))
                .start();
    }

    /**
     * Builds a non-cancelable dialog that lists the denied permissions as readable text;
     * EditOrderSettingClickListener handles the settings button, and cancel only closes the
     * dialog.
     */
    public void showSettingDialog(Context context, List<String> permissions) {
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        new AlertDialog.Builder(context, R.style.dialogTheme)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton(R.string.setting, new EditOrderSettingClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onOrders(List<OrderListBean.DataBean.ListBean> list) {
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A page with fewer than 10 rows ends paging. For example, 7 orders call loadMoreEnd,
        // while 10 orders call loadMoreComplete so the next page can be requested; an empty list
        // also ends paging.
        if (list.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onOrdersFailed(String msg) {
        ToastUtils.show(msg);
        // Resets the footer after a failure so another load-more can be tried.
        adapter.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own destroy.
        presenter.onDestroy();
        super.onDestroy();
    }
}
