package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 下载目录的章节行：点标题展开或收起
 */
class ChapterChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final DownloadCourseCatalogueAdapter courseAdapter;
    final DownloadCourseCatalogue2Adapter chapterAdapter;

    ChapterChildClickListener(DownloadCourseCatalogueAdapter courseAdapter, DownloadCourseCatalogue2Adapter chapterAdapter) {
        this.courseAdapter = courseAdapter;
        this.chapterAdapter = chapterAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_Title) {
            chapterAdapter.getData().get(position).setUnfold(!chapterAdapter.getData().get(position).isUnfold());
            chapterAdapter.notifyDataSetChanged();
        }
    }
}
