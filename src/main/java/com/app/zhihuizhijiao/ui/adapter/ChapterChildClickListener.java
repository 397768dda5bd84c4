/*
 * One click handler for two lists, chosen by which constructor built it. With chapterAdapter set,
 * tapping a download chapter's title toggles its unfold flag. Otherwise it handles the play button
 * of a lesson row. The host CurriculumVideoPlaying decides through canPlay whether the lesson may
 * play. If it may, the catalogue listener is told about the selected row and then asked to play
 * the lesson's file path, both times with course, chapter and lesson indexes.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.ui.activity.CurriculumVideoPlaying;
import com.app.zhihuizhijiao.utils.ToastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 下载目录的章节行：点标题展开或收起；
 * 播放页目录里章节下的一节课：点“播放”先标出它，再播放它；未购买的班级只能播放免费的课。
 */
class ChapterChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final DownloadCourseCatalogueAdapter courseAdapter;
    final DownloadCourseChapterAdapter chapterAdapter;
    final CourseChapterAdapter catalogueAdapter;
    final CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter;
    final PlayVideoAdapter videoAdapter;

    /**
     * Download-list form: the catalogue fields stay null.
     */
    ChapterChildClickListener(DownloadCourseCatalogueAdapter courseAdapter, DownloadCourseChapterAdapter chapterAdapter) {
        this.courseAdapter = courseAdapter;
        this.chapterAdapter = chapterAdapter;
        this.catalogueAdapter = null;
        this.chapter = null;
        this.videoAdapter = null;
    }

    /**
     * Playback-catalogue form: chapterAdapter stays null, which selects the lesson branch below.
     */
    ChapterChildClickListener(CourseChapterAdapter catalogueAdapter, CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter, PlayVideoAdapter videoAdapter) {
        this.courseAdapter = null;
        this.chapterAdapter = null;
        this.catalogueAdapter = catalogueAdapter;
        this.chapter = chapter;
        this.videoAdapter = videoAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (chapterAdapter != null) {
            if (view.getId() == R.id.tv_Title) {
                chapterAdapter.getData().get(position).setUnfold(!chapterAdapter.getData().get(position).isUnfold());
                // The whole list is redrawn so the toggled chapter shows or hides its children.
                chapterAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Other child views are ignored, and nothing happens while the catalogue adapter has no
        // listener.
        if (view.getId() != R.id.tv_Play || catalogueAdapter.listener == null) {
            return;
        }
        CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson = videoAdapter.getData().get(position);
        // The view's context must be a CurriculumVideoPlaying; the cast fails otherwise.
        if (!((CurriculumVideoPlaying) view.getContext()).canPlay(lesson)) {
            ToastHelper.show("未购买，请先购买");
            return;
        }
        // The chapter's position in the catalogue list; indexOf gives -1 if it is no longer there.
        int chapterIndex = catalogueAdapter.getData().indexOf(chapter);
        // Selection is reported before playback, with the same three indexes; for example, course
        // 0, chapter 2, lesson 3 gives (0, 2, 3) to both calls.
        catalogueAdapter.listener.onChapterChildClick(videoAdapter.getCourseIndex(), chapterIndex, position);
        catalogueAdapter.listener.onChapterVideoClick(lesson.getName(), lesson.getFile_path(), videoAdapter.getCourseIndex(), chapterIndex, position);
    }
}
