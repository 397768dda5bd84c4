/*
 * Finds the class header for a tapped row and opens CurriculumVideoPlaying with that header's
 * classroom and combo ids.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.app.zhihuizhijiao.bean.Level0Item;
import com.app.zhihuizhijiao.ui.activity.CurriculumVideoPlaying;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 点课程行（试听/播放）：打开这一行所属班级的播放页。
 */
class ChapterItemClickListener implements View.OnClickListener {
    final CourseExpandableItemAdapter adapter;
    final BaseViewHolder helper;

    ChapterItemClickListener(CourseExpandableItemAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        // Walks up from the row's data index (adapter position minus header count) to the nearest
        // Level0Item; row 5 with one header starts at index 4. If none is found, nothing opens.
        for (int i = helper.getAdapterPosition() - adapter.getHeaderLayoutCount(); i >= 0; i--) {
            if (adapter.getData().get(i) instanceof Level0Item) {
                Level0Item head = (Level0Item) adapter.getData().get(i);
                Intent intent = new Intent(adapter.mContext, CurriculumVideoPlaying.class);
                intent.putExtra("classroom_id", head.getClassroomId());
                intent.putExtra("combo_id", head.getComboId());
                adapter.mContext.startActivity(intent);
                return;
            }
        }
    }
}
