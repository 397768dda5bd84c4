/*
 * Binding for InvitationActivity: it finds tv_Content for the activity's tvContent field and
 * attaches an InvitationClickListener to tv_Back. It keeps that view so unbind can detach the
 * listener.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds InvitationActivity's views and sends the back click to onViewClicked.
 */
public class InvitationActivity_ViewBinding implements Unbinder {
    private InvitationActivity target;
    private View viewTvBack;

    @UiThread
    public InvitationActivity_ViewBinding(InvitationActivity target) {
        // Binds against the whole window decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
        this.target = target;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
        // findRequiredView throws if the id is absent; the description string names the bound
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_Back, "method 'onViewClicked'");
        this.viewTvBack = view;
        view.setOnClickListener(new InvitationClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitationActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvContent = null;
        // Detaching the listener stops clicks from reaching the released activity.
        this.viewTvBack.setOnClickListener(null);
        this.viewTvBack = null;
    }
}
