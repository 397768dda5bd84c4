/*
 * Binding for AttentionTeacherActivity. The constructor looks up tv_Content into the activity's
 * tvContent field and attaches an AttentionTeacherClickListener to tv_Back, and unbind undoes
 * both. The back view is kept so unbind can remove its listener, and target is nulled first so a
 * second unbind is detected.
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
 * Binds AttentionTeacherActivity's views and sends the back click to onViewClicked.
 */
public class AttentionTeacherActivity_ViewBinding implements Unbinder {
    private AttentionTeacherActivity target;
    private View viewTvBack;

    @UiThread
    public AttentionTeacherActivity_ViewBinding(AttentionTeacherActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttentionTeacherActivity_ViewBinding(final AttentionTeacherActivity target, View source) {
        this.target = target;
        // The quoted text names the field in the error raised when the view cannot be found.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_Back, "method 'onViewClicked'");
        this.viewTvBack = view;
        view.setOnClickListener(new AttentionTeacherClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionTeacherActivity target = this.target;
        // A second unbind call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvContent = null;
        this.viewTvBack.setOnClickListener(null);
        this.viewTvBack = null;
    }
}
