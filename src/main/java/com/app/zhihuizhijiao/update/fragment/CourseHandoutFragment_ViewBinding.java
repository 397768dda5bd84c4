/*
 * Connects CourseHandoutFragment's three view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The source passed in must contain all three ids;
 * findRequiredViewAsType throws, naming the field, if an id is missing or the view has another
 * type.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.ycbjie.webviewlib.widget.FileReaderView;

public class CourseHandoutFragment_ViewBinding implements Unbinder {
    private CourseHandoutFragment target;

    @UiThread
    public CourseHandoutFragment_ViewBinding(CourseHandoutFragment target, View source) {
        this.target = target;

        target.mDocumentReaderView = Utils.findRequiredViewAsType(source, R.id.documentReaderView, "field 'mDocumentReaderView'", FileReaderView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.handout_proBar, "field 'progressBar'", ProgressBar.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CourseHandoutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind fails the check above with
        // IllegalStateException instead of touching the fragment again.
        this.target = null;

        target.mDocumentReaderView = null;
        target.progressBar = null;
        target.ll_empty = null;
    }
}
