/*
 * Lists a course's chapters and lessons and forwards lesson clicks to the hosting
 * CurriculumVideoPlaying activity. The adapter is created lazily by whichever of getAdapter or
 * initView runs first. setCourses uses the adapter without creating it, so one of those must have
 * run before. Clicks come back through the CourseClickListener callbacks, which do nothing when
 * the host activity is not CurriculumVideoPlaying.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.CourseDetailsBean;
import com.app.zhihuizhijiao.ui.activity.CurriculumVideoPlaying;
import com.app.zhihuizhijiao.ui.adapter.CourseCatalogueAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogueFragment extends BaseFragment implements CourseCatalogueAdapter.CourseClickListener {

  private CourseCatalogueFragment selfFragment;
  @BindView(R.id.rv_Course_Catalogue)
  RecyclerView rvCourseCatalogue;
  Unbinder unbinder;
  CourseCatalogueAdapter adapter;
  private CurriculumVideoPlaying host;

  @Override
  protected int getLayoutId() {
    return R.layout.course_categories;
  }

  /**
   * Marks the given lesson index in the adapter and redraws the whole list so the highlight moves.
   */
  public void selectPosition(int index) {
    adapter.setCourseIndex(index);
    adapter.notifyDataSetChanged();
  }

  @Override
  protected void initView() {
    if (adapter == null) {
      adapter = new CourseCatalogueAdapter(R.layout.course_catalogue_item, null);
    }
    // Change animations are turned off so redrawing after a selection does not cross-fade every
    // row. The cast relies on the RecyclerView's item animator being a SimpleItemAnimator.
    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvCourseCatalogue.getItemAnimator();
    itemAnimator.setSupportsChangeAnimations(false);
    rvCourseCatalogue.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvCourseCatalogue.setAdapter(adapter);
    adapter.setListener(this);
    adapter.setOnItemChildClickListener(new CourseCatalogueChildClickListener(this));
  }

  /**
   * Lets the host reach the adapter before the view exists, creating it on first use so both paths
   * share one instance.
   */
  public CourseCatalogueAdapter getAdapter() {
    if (adapter == null) {
      adapter = new CourseCatalogueAdapter(R.layout.course_catalogue_item, null);
    }
    return adapter;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // host is set only for that activity type; with any other context, both click callbacks become
    // no-ops.
    if (context instanceof CurriculumVideoPlaying) {
      host = (CurriculumVideoPlaying) context;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Expands every course and every chapter that holds at least one lesson whose is_free is "1",
   * then replaces the adapter data. Example: a course whose chapter A has lessons "0" and "1" and
   * whose chapter B has only "0" gets the course and A set to unfolded, while B keeps its current
   * state. Unfold flags are only ever set to true here, never cleared. A null or empty list leaves
   * the adapter unchanged.
   */
  public void setCourses(List<CourseDetailsBean.DataBean.CourseBean> list) {
    if (list != null && !list.isEmpty()) {
      for (CourseDetailsBean.DataBean.CourseBean course : list) {
        ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean> chapterList = course.getChapter();
        if (chapterList != null && !chapterList.isEmpty()) {
          for (CourseDetailsBean.DataBean.CourseBean.ChapterBean chapter : chapterList) {
            ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> lessonList = chapter.getList();
            if (lessonList != null && !lessonList.isEmpty()) {
              for (CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson : lessonList) {
                if (lesson.getIs_free().equals("1")) {
                  course.setUnfold(true);
                  chapter.setUnfold(true);
                }
              }
            }
          }
        }
      }
      adapter.setNewData(list);
    }
  }

  @Override
  public void onCourseChildClick(int courseIndex, int
      chapterIndex, int lessonIndex) {
    if (host != null) {
      // Passes the three indices through unchanged so the host can locate the lesson in its own
      // course data.
      host.selectLesson(courseIndex, chapterIndex, lessonIndex);
    }
  }

  @Override
  public void onCourseVideoClick(String
                                     title, String url, int courseIndex, int chapterIndex, int lessonIndex) {
    if (host != null) {
      host.playVideo(url, title, courseIndex, chapterIndex, lessonIndex);
    }
  }
}
