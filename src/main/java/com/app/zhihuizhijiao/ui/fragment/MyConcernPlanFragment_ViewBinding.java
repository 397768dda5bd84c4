/*
 * Assigns MyConcernPlanFragment's one bound field, the plan RecyclerView, from the inflated layout
 * and clears it on unbind. A layout without rv_Plan throws IllegalStateException in the
 * constructor.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class MyConcernPlanFragment_ViewBinding implements Unbinder {
    private MyConcernPlanFragment target;

    @UiThread
    public MyConcernPlanFragment_ViewBinding(MyConcernPlanFragment target, View source) {
        this.target = target;
        target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_Plan, "field 'rvPlan'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The first call clears target before nulling the field, so a second unbind finds null and
        // throws.
        MyConcernPlanFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvPlan = null;
    }
}
