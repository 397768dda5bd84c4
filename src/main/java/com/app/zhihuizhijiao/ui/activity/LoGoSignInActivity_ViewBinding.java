package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds LoGoSignInActivity's views and sends every click on a bound view to onViewClicked.
 */
public class LoGoSignInActivity_ViewBinding implements Unbinder {
    private LoGoSignInActivity target;
    private View viewTvPasswordLogin;
    private View viewTvCodeLogin;
    private View viewTvCode;
    private View viewTvLogin;
    private View viewTvRegister;
    private View viewTvAgreement;
    private View viewImgWechat;

    @UiThread
    public LoGoSignInActivity_ViewBinding(LoGoSignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoGoSignInActivity_ViewBinding(final LoGoSignInActivity target, View source) {
        this.target = target;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_Phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_Password, "field 'etPassword'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_Code, "field 'etCode'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_Code, "field 'llCode'", View.class);
        View view = Utils.findRequiredView(source, R.id.tv_Password_Login, "method 'onViewClicked'");
        this.viewTvPasswordLogin = view;
        view.setOnClickListener(new SignInClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.tv_Code_Login, "method 'onViewClicked'");
        this.viewTvCodeLogin = view2;
        view2.setOnClickListener(new SignInClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.tv_Code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view3, R.id.tv_Code, "field 'tvCode'", TextView.class);
        this.viewTvCode = view3;
        view3.setOnClickListener(new SignInClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.tv_Login, "method 'onViewClicked'");
        this.viewTvLogin = view4;
        view4.setOnClickListener(new SignInClickListener(this, target));
        View view5 = Utils.findRequiredView(source, R.id.tv_Register, "method 'onViewClicked'");
        this.viewTvRegister = view5;
        view5.setOnClickListener(new SignInClickListener(this, target));
        View view6 = Utils.findRequiredView(source, R.id.tv_Agreement, "method 'onViewClicked'");
        this.viewTvAgreement = view6;
        view6.setOnClickListener(new SignInClickListener(this, target));
        View view7 = Utils.findRequiredView(source, R.id.img_WeChat, "method 'onViewClicked'");
        this.viewImgWechat = view7;
        view7.setOnClickListener(new SignInClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoGoSignInActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etPhone = null;
        target.etPassword = null;
        target.etCode = null;
        target.tvCode = null;
        target.llCode = null;
        this.viewTvPasswordLogin.setOnClickListener(null);
        this.viewTvPasswordLogin = null;
        this.viewTvCodeLogin.setOnClickListener(null);
        this.viewTvCodeLogin = null;
        this.viewTvCode.setOnClickListener(null);
        this.viewTvCode = null;
        this.viewTvLogin.setOnClickListener(null);
        this.viewTvLogin = null;
        this.viewTvRegister.setOnClickListener(null);
        this.viewTvRegister = null;
        this.viewTvAgreement.setOnClickListener(null);
        this.viewTvAgreement = null;
        this.viewImgWechat.setOnClickListener(null);
        this.viewImgWechat = null;
    }
}
