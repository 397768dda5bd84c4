/*
 * Opens a tapped paper by copying the row's SimPaperListEntity.DataBean, field by field, into an
 * ExaminationPaperListBean tagged with the activity's classroomId. A paper with is_free "2" and
 * is_presale "1" gets only a centred QuestionBuyPopup built from that bean; any other paper starts
 * ExamTopicsActivity with the bean, a title and the question count as extras.
 */
package com.app.zhihuizhijiao.update.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.ui.activity.ExamTopicsActivity;
import com.app.zhihuizhijiao.update.entity.SimPaperListEntity;
import com.app.zhihuizhijiao.utils.QuestionBuyPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SimPaperItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SimPaperListActivity activity;

    SimPaperItemClickListener(SimPaperListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SimPaperListEntity.DataBean examPaperItem = (SimPaperListEntity.DataBean) adapter.getData().get(position);
        ExaminationPaperListBean bean = new ExaminationPaperListBean();//用来当做传值对象
        bean.setClassroom_id(activity.classroomId);//班级id
        bean.setId(examPaperItem.getId());
        bean.setName(examPaperItem.getName());
        bean.setYear(examPaperItem.getYear());
        bean.setCount_questions(examPaperItem.getCount_questions());//试卷的题目数量
        bean.setType_id(examPaperItem.getType_id());
        bean.setIs_free(examPaperItem.getIs_free());
        bean.setIs_presale(examPaperItem.getIs_presale());//试卷是否需要预售
        bean.setPaid_status(examPaperItem.getPaid_status());
        // getIs_free() is called on the copied value, so a null is_free throws
        // NullPointerException; the popup branch returns so that ExamTopicsActivity is not started
        // as well.
        if (bean.getIs_free().equals("2") && bean.getIs_presale().equals("1")) {
            //跳出一个弹窗
            QuestionBuyPopup popup = new QuestionBuyPopup(activity, bean);
            popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
            return;
        }
        Intent intent = new Intent(activity, ExamTopicsActivity.class);//跳转到刷题界面
        // This putExtra overload compiles only because ExaminationPaperListBean is Serializable or
        // Parcelable; the receiver reads the bean under "exam_data".
        intent.putExtra("exam_data", bean);//传一个对象
        intent.putExtra("title", "模拟试题");
        intent.putExtra("question_num", bean.getCount_questions());//题目数量
        activity.startActivity(intent);
    }
}
