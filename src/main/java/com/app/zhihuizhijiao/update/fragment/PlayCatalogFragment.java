/*
 * Shows a course's chapters and lessons as one flat list with the teacher name above it. The
 * course comes from the constructor or, after re-creation, from the arguments, and initView builds
 * the list from it. The host activity tells the fragment which lesson is playing through
 * updatePlayingItem, which marks the matching row. scrollToPlayingItem then brings that row into
 * view. Lesson taps that reach onChapterItemSelected are passed to DownloadVideoPlayActivity.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.update.adapter.PlayCatalogAdapter;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.update.ui.CheckDownloadActivity;
import com.app.zhihuizhijiao.update.ui.DownloadVideoPlayActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PlayCatalogFragment extends BaseFragment {
    @BindView(R.id.rv_play)
    RecyclerView recyclerView;
    @BindView(R.id.tv_teacher_name)
    TextView teacherName;
    private PlayCatalogAdapter catalogAdapter;
    /**
     * Flattened list shared by the adapter, updatePlayingItem and scrollToPlayingItem. It stays
     * null until buildCatalog runs.
     */
    private List<MultiItemEntity> items;
    private CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course;

    /** The system re-creates the fragment through this one; the course comes from its arguments. */
    public PlayCatalogFragment() {
    }

    /**
     * The course is also kept in the arguments, so a fragment the system re-creates after process
     * death or a configuration change still knows it.
     */
    public PlayCatalogFragment(CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean course) {
        // The field is set directly too, so initView needs the arguments only after re-creation.
        this.course = course;
        Bundle args = new Bundle();
        args.putSerializable("course", course);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_play_catalog;
    }

    /**
     * Each chapter is added, then its lessons in order. A chapter with three lessons yields
     * chapter, lesson 0 (first), lesson 1, lesson 2 (end). A single lesson gets both flags. A null
     * course still produces an empty list and adapter.
     */
    private void buildCatalog() {
        items = new ArrayList<>();
        if (course != null && course.getChapter() != null) {
            for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter : course.getChapter()) {

                chapter.setItemType(PlayCatalogAdapter.TYPE_CHAPTER);
                items.add(chapter);
                if (chapter.getList() != null && chapter.getList().size() > 0) {
                    for (int i = 0; i < chapter.getList().size(); i++) {
                        if (i == chapter.getList().size() - 1) {
                            chapter.getList().get(i).setEnd(true);
                        }
                        if (i == 0) {
                            chapter.getList().get(i).setFirst(true);
                        }
                        chapter.getList().get(i).setItemType(PlayCatalogAdapter.TYPE_COURSE);
                        items.add(chapter.getList().get(i));
                    }
                }
            }
        }

        catalogAdapter = new PlayCatalogAdapter(items,false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(catalogAdapter);
        // Child clicks go through CatalogChildClickListener, which is given this fragment.
        catalogAdapter.setOnItemChildClickListener(new CatalogChildClickListener(this));
        scrollToPlayingItem();
    }

    /**
     * Does nothing when the host is another activity.
     */
    public void onChapterItemSelected(CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean item) {
        if (getActivity() instanceof DownloadVideoPlayActivity) {
            ((DownloadVideoPlayActivity) getActivity()).playLesson(item);
        }
    }

    @Override
    protected void initView() {
        // A fragment made through the no-argument constructor has no course until it is read from
        // the arguments here.
        if (course == null && getArguments() != null) {
            course = (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean) getArguments().getSerializable("course");
        }
        if (course != null) {
            teacherName.setText(course.getTeacherName());
        }
        buildCatalog();

    }

    /**
     * Refreshes the rows first, then scrolls to each lesson flagged as playing in turn. With more
     * than one flagged, the last one ends in view.
     */
    public void scrollToPlayingItem() {
        if(catalogAdapter!=null){
            catalogAdapter.notifyDataSetChanged();
        }
        if (items!=null&&items.size()>0){
            for(int i=0;i<items.size();i++){
                if(items.get(i).getItemType()==PlayCatalogAdapter.TYPE_COURSE){
                    if (((CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean)items.get(i)).isPlay())  {
                        if (recyclerView!=null) {
                            recyclerView.scrollToPosition(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the play flag on every lesson, true only where the id equals playingCourseId, so at
     * most the matching lessons stay marked. A lesson with a null id throws here.
     */
    public void updatePlayingItem(String playingCourseId) {
        if (items != null) {
            for (MultiItemEntity item : items) {
                if (item.getItemType() == PlayCatalogAdapter.TYPE_COURSE) {
                    ((CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) item).setPlay(((CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean) item).getId().equals(playingCourseId));
                }

            }
            catalogAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_down_off})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.tv_down_off:
                // Passes the whole course, which may be null if none was given, to the download
                // check screen.
                CheckDownloadActivity.start(getActivity(),course);
                break;
        }
    }
}
