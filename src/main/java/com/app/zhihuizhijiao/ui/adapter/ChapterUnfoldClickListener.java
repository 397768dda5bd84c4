/*
 * Toggles the unfold flag of a chapter when its title is clicked, then redraws the video play
 * list. The click position indexes into myVideoChapterAdapter's data, but the refresh goes to
 * myVideoPlayAdapter, so both must describe the same chapters for the change to show.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ChapterUnfoldClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyVideoPlayAdapter myVideoPlayAdapter;
    final MyVideoChapterAdapter myVideoChapterAdapter;

    ChapterUnfoldClickListener(MyVideoPlayAdapter myVideoPlayAdapter, MyVideoChapterAdapter myVideoChapterAdapter) {
        this.myVideoPlayAdapter = myVideoPlayAdapter;
        this.myVideoChapterAdapter = myVideoChapterAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Clicks on any other child view are ignored.
        if (view.getId() == R.id.tv_Title) {
            if (myVideoChapterAdapter.getData().get(position).isUnfold()) {
                myVideoChapterAdapter.getData().get(position).setUnfold(false);
            } else {
                myVideoChapterAdapter.getData().get(position).setUnfold(true);
            }
            myVideoPlayAdapter.notifyDataSetChanged();
        }
    }
}
