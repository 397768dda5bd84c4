/*
 * Click handler that dismisses MainActivity's subject popup if one is open.
 */
package com.app.zhihuizhijiao.base;

import android.view.View;

/**
 * 关闭科目选择弹窗。
 */
class SubjectPopupCloseListener implements View.OnClickListener {

    final MainActivity activity;

    SubjectPopupCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.subjectPopup != null) {
            activity.subjectPopup.dismiss();
            // Clearing the reference lets later null checks treat the popup as closed and turns
            // repeat clicks into no-ops.
            activity.subjectPopup = null;
        }
    }
}
