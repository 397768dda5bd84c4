package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Toggles a chapter's expanded state when its title is tapped.
 */
class ChapterUnfoldClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyVideoPlayAdapter myVideoPlayAdapter;
    final MyVideoPlay2Adapter myVideoPlay2Adapter;

    ChapterUnfoldClickListener(MyVideoPlayAdapter myVideoPlayAdapter, MyVideoPlay2Adapter myVideoPlay2Adapter) {
        this.myVideoPlayAdapter = myVideoPlayAdapter;
        this.myVideoPlay2Adapter = myVideoPlay2Adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (view.getId() == R.id.tv_Title) {
            if (myVideoPlay2Adapter.getData().get(position).isUnfold()) {
                myVideoPlay2Adapter.getData().get(position).setUnfold(false);
            } else {
                myVideoPlay2Adapter.getData().get(position).setUnfold(true);
            }
            // The whole outer list is refreshed, not only the tapped chapter, after flipping the
            // unfold flag.
            myVideoPlayAdapter.notifyDataSetChanged();
        }
    }
}
