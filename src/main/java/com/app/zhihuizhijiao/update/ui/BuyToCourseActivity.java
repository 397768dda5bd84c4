/*
 * Runs the "study again" screen for a classroom. initView reads course_id and classroom_id from
 * the intent, binds two lists and asks CoursePresenter for the course list. The presenter calls
 * back into showCourse, which finds the matching classroom and flattens its course groups into the
 * left list. Tapping a course row calls showChapters, which fills the right list. The confirm
 * button posts the classroom id to the study-again endpoint.
 */
package com.app.zhihuizhijiao.update.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.data.contract.CourseContract;
import com.app.zhihuizhijiao.data.presenter.CoursePresenter;
import com.app.zhihuizhijiao.update.adapter.CourseCardAdapter;
import com.app.zhihuizhijiao.update.adapter.CourseCatalogueAdapter;
import com.app.zhihuizhijiao.update.entity.ClassListEntity;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 申请重学（带 course_id、classroom_id）：列出班级里的课程，点开一门看它的章节和课时；
 * “申请重学”发 /mv1/user/study-again，之后重新加载课程。
 */
public class BuyToCourseActivity extends BaseActivity implements CourseContract.CourseViewContract {

    @BindView(R.id.rv_Course)
    RecyclerView rvCourse;
    @BindView(R.id.rv_Chapter)
    RecyclerView rvChapter;

    /**
     * Both ids are read from the intent in initView. Either can be null if the extra is missing.
     */
    String courseId;
    String classroomId;
    /**
     * Set by showCourse to the matched classroom, or to null when none matches. The item click
     * listener reads its combo id.
     */
    CourseEntity.DataBean.ListBeanX course;
    CoursePresenter presenter;
    CourseCatalogueAdapter catalogueAdapter;
    CourseCardAdapter cardAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_buy_to_course;
    }

    @Override
    public void initView() {
        // A missing classroom_id leaves this field null, and showCourse then takes the first
        // classroom in the response.
        courseId = getIntent().getStringExtra("course_id");
        classroomId = getIntent().getStringExtra("classroom_id");
        catalogueAdapter = new CourseCatalogueAdapter(new ArrayList<>());
        catalogueAdapter.setOnItemChildClickListener(new BuyToCourseItemChildClickListener(this));
        cardAdapter = new CourseCardAdapter(new ArrayList<>());
        rvCourse.setLayoutManager(new LinearLayoutManager(this));
        rvCourse.setAdapter(catalogueAdapter);
        rvChapter.setLayoutManager(new LinearLayoutManager(this));
        rvChapter.setAdapter(cardAdapter);
        presenter = new CoursePresenter(this);
        // Passes the course id and the fixed strings "1" and "100" to the presenter. The results
        // come back through showCourse or showError.
        presenter.loadCourseList(courseId, "1", "100", this);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Confirm:
                // The request is tagged with the activity's simple class name, and the callback
                // receives this activity both as the listener owner and as the context.
                OkGo.<String>post("https://api.edu-platform.example/mv1/user/study-again")
                        .tag(BuyToCourseActivity.class.getSimpleName())
                        .params("classroom_id", classroomId)
                        .execute(new BuyToCourseCallback(this, this));
                break;
        }
    }

    /**
     * 课程分组和其下的课程排成一列。
     */
    @Override
    public void showCourse(CourseEntity courseEntity) {
        List<MultiItemEntity> rows = new ArrayList<>();
        // Cleared first so a response with no matching classroom does not leave the previous
        // selection in place.
        course = null;
        if (courseEntity.getData() != null && courseEntity.getData().getList() != null) {
            for (CourseEntity.DataBean.ListBeanX item : courseEntity.getData().getList()) {
                // Takes the first entry whose classroom_id equals the one from the intent. For
                // example, with ids A, B, B and classroomId B, the first B wins; with classroomId
                // null, A wins.
                if (classroomId == null || classroomId.equals(item.getClassroom_id())) {
                    course = item;
                    break;
                }
            }
        }
        if (course != null && course.getClassroomCourseType() != null) {
            for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean type : course.getClassroomCourseType()) {
                rows.add(type);
                if (type.getClassroomCourse() == null) {
                    continue;
                }
                for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean classroomCourse : type.getClassroomCourse()) {
                    if (classroomCourse.getCourse() == null) {
                        continue;
                    }
                    for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean bean : classroomCourse.getCourse()) {
                        // Each course row is tagged as a lesson item so the catalogue adapter
                        // draws it differently from the group header added just before it.
                        bean.setItemType(CourseCatalogueAdapter.ITEM_TYPE_LESSON);
                        rows.add(bean);
                    }
                }
            }
        }
        // Replaces the whole list: each group header is followed by all courses of that group, and
        // groups with no courses appear as a lone header.
        catalogueAdapter.setNewData(rows);
        // Clears the chapter list so chapters from a previously chosen course are not shown under
        // the new course list.
        cardAdapter.setNewData(new ArrayList<>());
    }

    /**
     * 一门课的章节（可展开看课时）。
     */
    final void showChapters(CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean bean) {
        List<MultiItemEntity> rows = new ArrayList<>();
        if (bean.getChapter() != null) {
            for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean chapter : bean.getChapter()) {
                // Every chapter starts collapsed each time a course is chosen, even if it was
                // expanded earlier.
                chapter.setExpanded(false);
                List<CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean> lessons = chapter.getList();
                for (int i = 0; lessons != null && i < lessons.size(); i++) {
                    lessons.get(i).setItemType(CourseCardAdapter.ITEM_TYPE_LESSON);
                    // Marks the first and last lesson of each chapter. For three lessons, index 0
                    // is first and index 2 is end; a single lesson is both first and end.
                    lessons.get(i).setFirst(i == 0);
                    lessons.get(i).setEnd(i == lessons.size() - 1);
                }
                rows.add(chapter);
            }
        }
        cardAdapter.setNewData(rows);
    }

    @Override
    public void showClassList(ClassListEntity classListEntity) {
    }

    @Override
    public void showError(String error) {
        // Shows a fixed load-failure message and ignores the error text.
        ToastUtils.show("加载失败");
    }
}
