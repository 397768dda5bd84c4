/*
 * Binding for the registration page. It assigns the three input fields and puts a separate
 * RegisteredAccountClickListener on each of the code, register and agreement views, keeping those
 * views so unbind can detach the listeners and null the fields.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds RegisteredAccountActivity's views and sends every click on a bound view to onViewClicked.
 */
public class RegisteredAccountActivity_ViewBinding implements Unbinder {
    private RegisteredAccountActivity target;
    private View viewTvCode;
    private View viewTvRegister;
    private View viewTvAgreement;

    @UiThread
    public RegisteredAccountActivity_ViewBinding(RegisteredAccountActivity target) {
        // The single-argument constructor binds against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisteredAccountActivity_ViewBinding(final RegisteredAccountActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not an EditText, so a
        // layout change surfaces here.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_Phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_Code, "field 'etCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_Password, "field 'etPassword'", EditText.class);
        View codeView = Utils.findRequiredView(source, R.id.tv_Code, "method 'onViewClicked'");
        this.viewTvCode = codeView;
        // Each clickable view gets its own listener instance, built from this binding and the
        // target.
        codeView.setOnClickListener(new RegisteredAccountClickListener(this, target));
        View registerView = Utils.findRequiredView(source, R.id.tv_Register, "method 'onViewClicked'");
        this.viewTvRegister = registerView;
        registerView.setOnClickListener(new RegisteredAccountClickListener(this, target));
        View agreementView = Utils.findRequiredView(source, R.id.tv_Agreement, "method 'onViewClicked'");
        this.viewTvAgreement = agreementView;
        agreementView.setOnClickListener(new RegisteredAccountClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisteredAccountActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.etPhone = null;
        target.etCode = null;
        target.etPassword = null;
        // Listeners come off the views before the references are dropped.
        this.viewTvCode.setOnClickListener(null);
        this.viewTvCode = null;
        this.viewTvRegister.setOnClickListener(null);
        this.viewTvRegister = null;
        this.viewTvAgreement.setOnClickListener(null);
        this.viewTvAgreement = null;
    }
}
