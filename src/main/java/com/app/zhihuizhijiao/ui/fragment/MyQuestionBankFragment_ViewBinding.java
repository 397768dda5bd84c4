package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;

public class MyQuestionBankFragment_ViewBinding implements Unbinder {
    private MyQuestionBankFragment target;

    @UiThread
    public MyQuestionBankFragment_ViewBinding(MyQuestionBankFragment target, View source) {
        this.target = target;

        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyQuestionBankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubjectName = null;
    }
}
