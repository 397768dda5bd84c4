/*
 * Opens the class player for the tapped row. It reads the row from the activity's adapter and
 * passes its id and combo id as extras.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.bean.AuditionCourseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 点一节公开课：和首页一样打开课程播放（classroom_id、combo_id）。
 */
class PublicClassItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PublicClassActivity activity;

    PublicClassItemClickListener(PublicClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AuditionCourseBean.DataBean.ListBeanX item = activity.adapter.getData().get(position);
        Intent intent = new Intent(activity, CurriculumVideoPlaying.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing player on the back stack and drops the
        // screens above it, instead of stacking a second player.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("classroom_id", item.getId());
        intent.putExtra("combo_id", item.getCombo_id());
        activity.startActivity(intent);
    }
}
