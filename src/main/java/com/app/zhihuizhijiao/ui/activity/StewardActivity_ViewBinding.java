/*
 * Finds the three menu entries in a root view and gives each its own click listener object, built
 * from this binding and the activity, which leads to onViewClicked. The views are kept in fields
 * only so unbind can remove their listeners. unbind may run once: it nulls target first, so a
 * second call throws IllegalStateException. It leaves the activity's own fields alone.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Binds StewardActivity's three entries and sends their clicks to onViewClicked.
 */
public class StewardActivity_ViewBinding implements Unbinder {
    private StewardActivity target;
    private View viewTvInvitation;
    private View viewTvAttentionTeacher;
    private View viewTvMyClasses;

    @UiThread
    public StewardActivity_ViewBinding(StewardActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StewardActivity_ViewBinding(final StewardActivity target, View source) {
        this.target = target;
        // findRequiredView fails with a message naming onViewClicked if tv_Invitation is not in
        // the layout; the same holds for the other two ids.
        View invitationView = Utils.findRequiredView(source, R.id.tv_Invitation, "method 'onViewClicked'");
        this.viewTvInvitation = invitationView;
        invitationView.setOnClickListener(new StewardInvitationClickListener(this, target));
        View attentionTeacherView = Utils.findRequiredView(source, R.id.tv_Attention_Teacher, "method 'onViewClicked'");
        this.viewTvAttentionTeacher = attentionTeacherView;
        attentionTeacherView.setOnClickListener(new StewardAttentionTeacherClickListener(this, target));
        View myClassesView = Utils.findRequiredView(source, R.id.tv_My_Classes, "method 'onViewClicked'");
        this.viewTvMyClasses = myClassesView;
        myClassesView.setOnClickListener(new StewardMyClassesClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        StewardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Removing each listener drops its references to this binding and the activity.
        this.viewTvInvitation.setOnClickListener(null);
        this.viewTvInvitation = null;
        this.viewTvAttentionTeacher.setOnClickListener(null);
        this.viewTvAttentionTeacher = null;
        this.viewTvMyClasses.setOnClickListener(null);
        this.viewTvMyClasses = null;
    }
}
