/*
 * Finds the sign-in screen's three input fields, the code row and the code text view in the given
 * root view and stores them on the activity. It also gives seven clickable views each a new
 * SignInClickListener built from this binding and the activity. Every lookup is a required one, so
 * binding fails at once if the layout lacks an id. unbind reverses all of this a single time: it
 * nulls the activity's five view fields, detaches each of the seven listeners and drops its own
 * references.
 */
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
    /**
     * Set to null by unbind, and that null is what makes a second unbind throw instead of clearing
     * twice.
     */
    private LoGoSignInActivity target;
    /**
     * Each clickable view is kept only so unbind can later remove its listener and release it.
     */
    private View viewTvPasswordLogin;
    private View viewTvCodeLogin;
    private View viewTvCode;
    private View viewTvLogin;
    private View viewTvRegister;
    private View viewTvAgreement;
    private View viewImgWechat;

    @UiThread
    public LoGoSignInActivity_ViewBinding(LoGoSignInActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoGoSignInActivity_ViewBinding(final LoGoSignInActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted field description in its message if the id
        // is absent from source or the view has another type, so a layout edit that drops one of
        // these ids fails here at bind time.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_Phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_Password, "field 'etPassword'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_Code, "field 'etCode'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_Code, "field 'llCode'", View.class);
        View passwordLoginView = Utils.findRequiredView(source, R.id.tv_Password_Login, "method 'onViewClicked'");
        this.viewTvPasswordLogin = passwordLoginView;
        passwordLoginView.setOnClickListener(new SignInClickListener(this, target));
        View codeLoginView = Utils.findRequiredView(source, R.id.tv_Code_Login, "method 'onViewClicked'");
        this.viewTvCodeLogin = codeLoginView;
        codeLoginView.setOnClickListener(new SignInClickListener(this, target));
        // tv_Code is both a field and a click target: the view is found once, cast to TextView for
        // the field, and the same view gets the listener, which is why the description names both
        // uses.
        View codeView = Utils.findRequiredView(source, R.id.tv_Code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(codeView, R.id.tv_Code, "field 'tvCode'", TextView.class);
        this.viewTvCode = codeView;
        codeView.setOnClickListener(new SignInClickListener(this, target));
        View loginView = Utils.findRequiredView(source, R.id.tv_Login, "method 'onViewClicked'");
        this.viewTvLogin = loginView;
        loginView.setOnClickListener(new SignInClickListener(this, target));
        View registerView = Utils.findRequiredView(source, R.id.tv_Register, "method 'onViewClicked'");
        this.viewTvRegister = registerView;
        registerView.setOnClickListener(new SignInClickListener(this, target));
        View agreementView = Utils.findRequiredView(source, R.id.tv_Agreement, "method 'onViewClicked'");
        this.viewTvAgreement = agreementView;
        agreementView.setOnClickListener(new SignInClickListener(this, target));
        View wechatView = Utils.findRequiredView(source, R.id.img_WeChat, "method 'onViewClicked'");
        this.viewImgWechat = wechatView;
        wechatView.setOnClickListener(new SignInClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the activity's fields can still be
        // reached below.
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
