/*
 * Advances the curriculum fragment's page counter when the list reaches its end, then asks its
 * presenter for that page of courses for the current subject.
 */
package com.app.zhihuizhijiao.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表到底时加载下一页课程。
 */
class CurriculumLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CurriculumFragment fragment;

    CurriculumLoadMoreListener(CurriculumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNum++;
        fragment.presenter.loadCourseList(fragment.pageNum, 2, fragment.subjectId, fragment.getActivity());
    }
}
