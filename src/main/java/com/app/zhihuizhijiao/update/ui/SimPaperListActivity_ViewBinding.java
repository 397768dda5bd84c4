/*
 * Binds SimPaperListActivity's recyclerView to the rv_simlist view, found in the decor view by
 * default. findRequiredViewAsType throws if that view is missing or has the wrong type. unbind
 * nulls the field once.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class SimPaperListActivity_ViewBinding implements Unbinder {
    private SimPaperListActivity target;

    @UiThread
    public SimPaperListActivity_ViewBinding(SimPaperListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimPaperListActivity_ViewBinding(SimPaperListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_simlist, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimPaperListActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
