/*
 * Binds NewQuestionListActivity's four view fields by looking up each id in a source view; the
 * one-argument constructor uses the window's decor view. findRequiredViewAsType throws if a view
 * is missing or of the wrong type, with the field description in the message. unbind nulls the
 * fields and clears target, so the binding can be used only once.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewQuestionListActivity_ViewBinding implements Unbinder {
    private NewQuestionListActivity target;

    @UiThread
    public NewQuestionListActivity_ViewBinding(NewQuestionListActivity target) {
        // Only valid once the activity has set its content view, since the lookups search the
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewQuestionListActivity_ViewBinding(NewQuestionListActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.simVip, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_question, "field 'progressBar'", ProgressBar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewQuestionListActivity target = this.target;
        // A second unbind reaches here with target already null and throws rather than clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.progressBar = null;
        target.title = null;
    }
}
