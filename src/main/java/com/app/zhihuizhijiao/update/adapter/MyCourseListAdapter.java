/*
 * Binds each of the user's courses into a card showing the title with an optional tag, hour
 * totals, lessons learned and an action button. The learned count walks the course tree through
 * type, classroom course, course, chapter and lesson, and counts lessons whose finish_time parses
 * to a number above 0. The button starts as "开始学习" on the red shape, and the later rules overwrite
 * it in order, first for progress, then for the restudy and validity codes, so the last rule that
 * matches wins. Taps on the button reach the hosting screen through the base adapter's child-click
 * callback.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CourseEntity;
import com.app.zhihuizhijiao.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCourseListAdapter extends BaseQuickAdapter<CourseEntity.DataBean.ListBeanX, BaseViewHolder> {


    /**
     * The adapter starts with no data; only the row layout is given here.
     */
    public MyCourseListAdapter() {
        super(R.layout.adapter_mycourse_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseEntity.DataBean.ListBeanX item) {
        String name = item.getName();

        TextView tvRelearn = helper.getView(R.id.tv_relearn);
        TextView btnStay = helper.getView(R.id.btn_stay);
        helper.addOnClickListener(R.id.btn_stay);
        // Text and background are reset on every bind, because the rules below set them only in
        // some cases and holders are recycled.
        btnStay.setBackground(ResourceUtils.getDrawable(R.drawable.bg_red_radius_shape_43));

        // These fields must be decimal integer strings, or parseInt throws NumberFormatException;
        // only user_study_again_id accepts null, which becomes 0.
        int is_learn = Integer.parseInt(item.getIs_learn());//1 试学 2 重修
        int is_valid = Integer.parseInt(item.getIs_valid());//0 失效
        int study_again_status = Integer.parseInt(item.getStudy_again_status());//0 未申请 1 待审核 2 失效
        int user_study_again_id = item.getUser_study_again_id() != null ? Integer.parseInt(item.getUser_study_again_id()) : 0;//重修id

        tvRelearn.setVisibility(View.GONE);
        btnStay.setText("开始学习");

        helper.setText(R.id.tv_total_stay, item.getNumber() + "已学习");

        // A positive restudy id shows the "重学" tag and prefixes three ideographic spaces (U+3000)
        // to the title.
        if (user_study_again_id > 0) {
            tvRelearn.setText("重学");
            tvRelearn.setVisibility(View.VISIBLE);
            name = "\u3000\u3000\u3000" + name;
        }

        // When both restudy and trial apply, the trial label wins; the title is padded once.
        if (is_learn == 1) {
            tvRelearn.setText("试学");
            tvRelearn.setVisibility(View.VISIBLE);
            if (user_study_again_id <= 0) {
                name = "\u3000\u3000\u3000" + name;
            }
        }

        helper.setText(R.id.tv_title, name);

        // Only lessons with a non-null finish_time above 0 are counted. For example, the values
        // "0", "12.5" and null give num = 1.
        int num = 0;
        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean bean : item.getClassroomCourseType()) {
            if (bean.getClassroomCourse() != null) {
                for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean bean1 : bean.getClassroomCourse()) {
                    if (bean1.getCourse() != null) {
                        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean bean2 : bean1.getCourse()) {
                            if (bean2.getChapter() != null) {
                                for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean bean3 : bean2.getChapter()) {
                                    if (bean3.getList() != null) {
                                        for (CourseEntity.DataBean.ListBeanX.ClassroomCourseTypeBean.ClassroomCourseBean.CourseBean.ChapterBean.ListBean bean4 : bean3.getList()) {
                                            if (bean4.getFinish_time() != null) {
                                                // finish_time is parsed as a float, so non-numeric
                                                // text throws NumberFormatException.
                                                if (Float.parseFloat(bean4.getFinish_time()) > 0)
                                                    num++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        helper.setText(R.id.tv_total_course, "共" + item.getClass_hour() + "课时");
        // num and class_hour are counted separately, so 4 learned lessons in a 20-hour course show
        // "已学：4/20".
        helper.setText(R.id.tv_stay_course, "已学：" + num + "/" + item.getClass_hour());

        // Any progress changes the label to "继续学习" but keeps the red background; the rules below
        // can still replace both.
        if (num > 0) {
            btnStay.setText("继续学习");
        }

        // An expired restudy course (is_learn 2, is_valid 0) with no application yet (status 0)
        // shows "申请重学" on the blue shape.
        if (is_learn == 2 && is_valid == 0 && study_again_status == 0) {
            btnStay.setText("申请重学");
            btnStay.setBackground(ResourceUtils.getDrawable(R.drawable.bg_blue_radius_shape_528));
        }

        // The same expired restudy course with an application pending (status 1) shows "审核中" on
        // the blue shape.
        if (is_learn == 2 && is_valid == 0 && study_again_status == 1) {
            btnStay.setText("审核中");
            btnStay.setBackground(ResourceUtils.getDrawable(R.drawable.bg_blue_radius_shape_528));
        }

        // Status 2 with is_valid 0 shows "已失效" on gray for any is_learn value. Because this rule
        // runs last, it overrides earlier text; for example, is_learn 1 with num 3, is_valid 0 and
        // status 2 ends as "已失效".
        if (is_valid == 0 && study_again_status == 2) {
            btnStay.setText("已失效");
            btnStay.setBackground(ResourceUtils.getDrawable(R.drawable.bg_gray_radius_shape_cc));
        }
    }
}
