/*
 * Flips the unfold flag of the tapped chapter when its title view is clicked, then refreshes the
 * catalogue list. The flag is read and written through the chapter adapter's data. The catalogue
 * adapter is the one notified, so the click position must index into the chapter adapter's list.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ChapterUnfoldListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CourseCatalogueAdapter catalogueAdapter;
    final CourseChapterAdapter chapterAdapter;

    ChapterUnfoldListener(CourseCatalogueAdapter courseCatalogueAdapter, CourseChapterAdapter courseChapterAdapter) {

        this.catalogueAdapter = courseCatalogueAdapter;
        this.chapterAdapter = courseChapterAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_Title:
                // The position from the click is used as an index into chapterAdapter's data; the
                // adapter argument is not read.
                if (chapterAdapter.getData().get(position).isUnfold()) {
                    chapterAdapter.getData().get(position).setUnfold(false);
                } else {
                    chapterAdapter.getData().get(position).setUnfold(true);
                }
                // The catalogue adapter is notified, not the chapter adapter whose item changed,
                // so every catalogue row is re-bound.
                catalogueAdapter.notifyDataSetChanged();
                break;
        }
    }
}
