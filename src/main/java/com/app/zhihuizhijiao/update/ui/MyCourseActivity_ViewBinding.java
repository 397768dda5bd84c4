package com.app.zhihuizhijiao.update.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

/**
 * Looks up MyCourseActivity's list, empty panel and tip text by id and stores them in its fields.
 * It attaches click listeners to the back, course-center and reload views and keeps those views
 * for unbind. The required-view lookups throw when an id is missing, so the layout must contain
 * every bound id. unbind clears the fields and detaches the listeners, and can run only once.
 */
public class MyCourseActivity_ViewBinding implements Unbinder {
    private MyCourseActivity target;

    private View viewImgBack;

    private View viewTvButton;

    private View viewTvAnew;

    @UiThread
    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
        this.target = target;

        View view;
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_Course, "field 'rvCourse'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_Tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClick'");
        viewImgBack = view;
        // Each of the three listeners is built with this binding and the target.
        view.setOnClickListener(new MyCourseBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_Button, "method 'onViewClick'");
        viewTvButton = view;
        view.setOnClickListener(new MyCourseOpenCenterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_Anew, "method 'onViewClick'");
        viewTvAnew = view;
        view.setOnClickListener(new MyCourseReloadClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCourseActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourse = null;
        target.llEmpty = null;
        target.tvTip = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // objects built with the binding and target.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvButton.setOnClickListener(null);
        viewTvButton = null;
        viewTvAnew.setOnClickListener(null);
        viewTvAnew = null;
    }
}
