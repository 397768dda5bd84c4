/*
 * Exam-paper browser for one question bank. initView reads classroom_id, title and buy_status from
 * the intent and asks ExamRequester for the exam types. onExamTypesLoaded builds one
 * QuestionBankDetailsFragment per type and binds them to the tab strip. The fragments list is the
 * state shared with the click handler, which sends searches to the fragment under the current
 * pager page and opens checkout for this bank when buy is tapped.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.api.ExamRequester;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.bean.GoodListBean;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.bean.TypeListBean;
import com.app.zhihuizhijiao.listener.ExamListener;
import com.app.zhihuizhijiao.ui.fragment.QuestionBankDetailsFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 题库详情：一个班级（题库）的试卷，每种考试类型一个 tab，可搜索；未购买时可去购买。
 */
public class QuestionBankDetailsActivity extends BaseActivity implements ExamListener {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.tv_Buy)
    TextView tvBuy;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_QuestionBank)
    ViewPager viewPager;

    String classroomId;
    String title;
    /**
     * Defaults to 0 when the intent carries no buy_status, and 0 shows the buy button.
     */
    int buyStatus;
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutResID() {
        return R.layout.question_bank_details;
    }

    @Override
    public void initView() {
        classroomId = getIntent().getStringExtra("classroom_id");
        title = getIntent().getStringExtra("title");
        buyStatus = getIntent().getIntExtra("buy_status", 0);
        tvTitle.setText(title);
        tvBuy.setVisibility(buyStatus == 0 ? View.VISIBLE : View.GONE);
        new ExamRequester().loadExamTypes(this, 0, this);
    }

    /**
     * 0 未购买
     */
    public int getBuyStatus() {
        return buyStatus;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Search:
                // Types arrive asynchronously, so searching before they load does nothing instead
                // of indexing an empty list.
                if (!fragments.isEmpty()) {
                    ((QuestionBankDetailsFragment) fragments.get(viewPager.getCurrentItem())).search(etSearch.getText().toString().trim());
                }
                break;
            case R.id.tv_Buy:
                GoodListBean bean = new GoodListBean();
                GoodListBean.GoodsListBean goods = new GoodListBean.GoodsListBean();
                // classroom_id must be a decimal integer string; Integer.parseInt throws
                // NumberFormatException on null or any other text.
                goods.setClassroom_id(Integer.parseInt(classroomId));
                // singletonList gives a fixed one-item goods list, so checkout starts with just
                // this bank.
                bean.setGoods_list(Collections.singletonList(goods));
                Intent intent = new Intent(this, OrderPayActivity.class);
                // The order page receives the goods as JSON under the goods_list extra.
                intent.putExtra("goods_list", new Gson().toJson(bean));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onExamTypesLoaded(List<TypeListBean.DataBean> types) {
        List<String> names = new ArrayList<>();
        for (TypeListBean.DataBean type : types) {
            QuestionBankDetailsFragment fragment = new QuestionBankDetailsFragment();
            android.os.Bundle args = new android.os.Bundle();
            args.putString("title", title);
            args.putString("classroom_id", classroomId);
            args.putString("type_id", type.getId());
            fragment.setArguments(args);
            // Fragments and titles are added in the same order, so tab i shows fragment i.
            fragments.add(fragment);
            names.add(type.getName());
        }
        // This SlidingTabLayout overload builds the pager adapter from the fragment list and
        // titles, using the activity to reach its fragment manager.
        tabLayout.setViewPager(viewPager, names.toArray(new String[0]), this, fragments);
    }

    @Override
    public void onExamsLoaded(List<ExaminationPaperListBean> list) {
    }

    @Override
    public void onSectionsLoaded(List<SectionBean.DataBean.ListBean> list) {
    }

    @Override
    public void onSectionLoaded(List<SectionBean.DataBean.ListBean.ListDataBean> list) {
    }

    @Override
    public void onSubjectsLoaded(List<SubjectBean.DataBean> data) {
    }

    @Override
    public void onYearsLoaded(List<Integer> years) {
    }

    @Override
    public void onNoMoreData() {
    }
}
