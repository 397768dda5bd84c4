/*
 * Passes each tab selection to CurriculumVideoPlaying.switchTab with the tab's position.
 */
package com.app.zhihuizhijiao.ui.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

class CurriculumTabSelectListener implements OnTabSelectListener {

    final CurriculumVideoPlaying activity;

    CurriculumTabSelectListener(CurriculumVideoPlaying activity) {
        this.activity = activity;
    }


    @Override
    public void onTabSelect(int position) {
        activity.switchTab(position);
    }

    /**
     * Left empty, so tapping the active tab again does not call switchTab.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
