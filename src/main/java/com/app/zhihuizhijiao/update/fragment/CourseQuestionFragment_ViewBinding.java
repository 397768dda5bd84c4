/*
 * Connects CourseQuestionFragment's list, refresh layout, question input and send button to views
 * found by id in the inflated layout, and sets them back to null on unbind. Each lookup throws,
 * naming the field, if the id is missing or the view has another type, so the layout must contain
 * all four ids.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseQuestionFragment_ViewBinding implements Unbinder {
    private CourseQuestionFragment target;

    @UiThread
    public CourseQuestionFragment_ViewBinding(CourseQuestionFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_course_question, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'editText'", EditText.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CourseQuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means that calling unbind a second time fails the null check with
        // IllegalStateException instead of clearing the fragment's fields again.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.editText = null;
        target.tvSend = null;
    }
}
