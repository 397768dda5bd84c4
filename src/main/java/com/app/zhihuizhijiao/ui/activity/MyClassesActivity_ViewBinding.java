/*
 * Binds the class list screen. It finds the content text view and three tap targets in the given
 * root and stores the text view on the activity. The back, ongoing and finished views each get
 * their own listener class, built from this binding and the activity. unbind reverses this once,
 * clearing the activity field, detaching the three listeners and dropping its own references.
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
 * Binds MyClassesActivity's views and sends every click on a bound view to onViewClicked.
 */
public class MyClassesActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a repeated unbind finds it null and throws IllegalStateException.
     */
    private MyClassesActivity target;
    /**
     * The three tap targets are kept only so unbind can detach their listeners.
     */
    private View viewTvBack;
    private View viewTvOngoing;
    private View viewTvFinished;

    @UiThread
    public MyClassesActivity_ViewBinding(MyClassesActivity target) {
        // Uses the decor view as root, so the activity's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyClassesActivity_ViewBinding(final MyClassesActivity target, View source) {
        this.target = target;
        // Throws, naming the field, if tv_Content is missing or is not a TextView.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
        View backView = Utils.findRequiredView(source, R.id.tv_Back, "method 'onViewClicked'");
        this.viewTvBack = backView;
        backView.setOnClickListener(new MyClassesBackClickListener(this, target));
        View ongoingView = Utils.findRequiredView(source, R.id.tv_Ongoing, "method 'onViewClicked'");
        this.viewTvOngoing = ongoingView;
        ongoingView.setOnClickListener(new MyClassesOngoingClickListener(this, target));
        View finishedView = Utils.findRequiredView(source, R.id.tv_Finished, "method 'onViewClicked'");
        this.viewTvFinished = finishedView;
        finishedView.setOnClickListener(new MyClassesFinishedClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyClassesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvContent = null;
        this.viewTvBack.setOnClickListener(null);
        this.viewTvBack = null;
        this.viewTvOngoing.setOnClickListener(null);
        this.viewTvOngoing = null;
        this.viewTvFinished.setOnClickListener(null);
        this.viewTvFinished = null;
    }
}
