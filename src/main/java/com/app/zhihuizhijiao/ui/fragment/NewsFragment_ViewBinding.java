/*
 * Binds NewsFragment's subject name, sliding tab strip and category pager from its inflated view
 * into the fragment's fields, and nulls them again on unbind. It sets up no click bindings, and a
 * second unbind throws because the first one cleared target.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpNews = Utils.findRequiredViewAsType(source, R.id.vp_News, "field 'vpNews'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, which marks this binding as released for any
        // later unbind call.
        this.target = null;

        target.tvSubjectName = null;
        target.tabLayout = null;
        target.vpNews = null;
    }
}
