/*
 * Binds BuyToCourseActivity's views with ButterKnife. It looks up both RecyclerViews and the two
 * clickable views by id, fails if any is missing, and attaches a click listener to each clickable
 * view. unbind reverses this and may be called only once.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class BuyToCourseActivity_ViewBinding implements Unbinder {
    private BuyToCourseActivity target;

    private View viewImgBack;

    private View viewTvConfirm;

    @UiThread
    public BuyToCourseActivity_ViewBinding(BuyToCourseActivity target) {
        // With no explicit root view, the lookup uses the window's decor view, so it must run
        // after the activity's content has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyToCourseActivity_ViewBinding(final BuyToCourseActivity target, View source) {
        this.target = target;

        View view;
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_Course, "field 'rvCourse'", RecyclerView.class);
        target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_Chapter, "field 'rvChapter'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClick'");
        viewImgBack = view;
        // Each clickable view gets its own listener instance, which holds both this binding and
        // the target activity.
        view.setOnClickListener(new BuyToCourseBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_Confirm, "method 'onViewClick'");
        viewTvConfirm = view;
        view.setOnClickListener(new BuyToCourseStudyAgainClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyToCourseActivity target = this.target;
        // A second unbind call throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourse = null;
        target.rvChapter = null;

        // The listeners are removed before the view references are dropped, so the views no longer
        // hold the activity through their listeners.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
