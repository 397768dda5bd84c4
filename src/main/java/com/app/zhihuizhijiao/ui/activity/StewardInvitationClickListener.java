/*
 * Forwards each debounced click from the ButterKnife view binding to StewardActivity.onViewClicked
 * with the clicked view; the base class drops rapid repeat clicks.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StewardInvitationClickListener extends DebouncingOnClickListener {

    final StewardActivity_ViewBinding binding;
    final StewardActivity activity;

    StewardInvitationClickListener(StewardActivity_ViewBinding binding, StewardActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
