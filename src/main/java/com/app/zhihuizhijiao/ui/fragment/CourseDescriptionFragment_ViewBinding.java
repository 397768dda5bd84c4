/*
 * Finds the course description WebView in the fragment's view and stores it in the fragment's
 * field; unbind clears that field again.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class CourseDescriptionFragment_ViewBinding implements Unbinder {
    private CourseDescriptionFragment target;

    @UiThread
    public CourseDescriptionFragment_ViewBinding(CourseDescriptionFragment target, View source) {
        this.target = target;

        // Throws if no view with that id exists or if the view is not a WebView.
        target.webCourseDescription = Utils.findRequiredViewAsType(source, R.id.web_Course_Description, "field 'webCourseDescription'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDescriptionFragment target = this.target;
        // A second unbind throws, since the first clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webCourseDescription = null;
    }
}
