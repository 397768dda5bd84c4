/*
 * Carries one subject from the bind that created it and, on a tap, passes that subject's id and
 * name to the adapter's listener.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import com.app.zhihuizhijiao.bean.SubjectBean;

/**
 * 点击科目：把科目 id 和名称交给 OnSubjectClickListener。
 */
class SubjectClickListener implements View.OnClickListener {

    final SubjectAdapter adapter;
    final SubjectBean.DataBean.ListBeanX subject;

    SubjectClickListener(SubjectAdapter adapter, SubjectBean.DataBean.ListBeanX subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set after binding still gets the call; with
        // none set the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onSubjectSelected(subject.getId(), subject.getName());
        }
    }
}
