/*
 * Shows one question-bank category as a list. The topic id from the arguments decides which list.
 * Topic "4" shows a section list: tapping a section expands it and loads its papers on first open,
 * and tapping a paper opens it. Any other topic shows a paged paper list whose rows go through
 * openPaper. Each load method sends its request with this fragment's subject and topic ids and
 * hands the response to a callback that holds this fragment, so the callbacks fill the adapters.
 */
package com.app.zhihuizhijiao.update.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseFragment;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.bean.GoodListBean;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.app.zhihuizhijiao.ui.activity.ExamTopicsActivity;
import com.app.zhihuizhijiao.ui.activity.OrderPayActivity;
import com.app.zhihuizhijiao.ui.adapter.SectionTitleAdapter;
import com.app.zhihuizhijiao.update.adapter.NewQuestionAdapter;
import com.app.zhihuizhijiao.utils.QuestionBuyPopup;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.d_2;

import java.util.ArrayList;
import java.util.List;

public class NewQuestionDetailsFragment extends BaseFragment {
    /**
     * newInstance writes the arguments under these keys and initView reads them back, so the two
     * must stay in step.
     */
    private static final String TOPIC_ID_KEY = "topic_id";
    private static final String SUBJECT_ID_KEY = "subject_id";

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_fragment_details)
    RecyclerView recyclerView;
    /**
     * Starts at 1 and is the page sent by the first load in initView. The second refresh listener
     * asks for page + 1 from it.
     */
    int page = 1;
    private String topicId;
    private String topicTypeName;
    private String subjectId;
    NewQuestionAdapter questionAdapter;
    SectionTitleAdapter sectionAdapter;
    /**
     * Holds the row of the last tapped section, set before its detail request goes out.
     */
    int clickedPosition;

    /**
     * Both ids travel in the arguments bundle, so a fragment the system re-creates still has them
     * when initView runs.
     */
    public static NewQuestionDetailsFragment newInstance(String topicId, String subjectId) {
        Bundle args = new Bundle();
        args.putString(TOPIC_ID_KEY, topicId);
        args.putString(SUBJECT_ID_KEY, subjectId);
        NewQuestionDetailsFragment fragment = new NewQuestionDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_details_question;
    }

    /**
     * Sends subject_id, the given page and type_id, where the topic id serves as type_id. The
     * paper list comes back through NewQuestionPapersCallback.
     */
    public void loadQuestions(int page) {
        com.lzy.okgo.b_2.b("https://api.question-bank.example/mv1/exam/index-new")
                .a(getActivity().getClass().getSimpleName()).a("subject_id", subjectId, new boolean[0])
                .a("page", page, new boolean[0])
                .a("type_id", topicId, new boolean[0])
                .a(new NewQuestionPapersCallback(this, getActivity()));
    }

    /**
     * Section lists are keyed by subject only. The topic id is not sent here.
     */
    public void loadSections(int page) {
        com.lzy.okgo.b_2.b("https://api.question-bank.example/mv1/section")
                .a(getActivity()).a("subject_id", subjectId, new boolean[0]).a("page", page, new boolean[0])
                .a(new NewQuestionSectionsCallback(this, getActivity()));
    }

    /**
     * Sends one section id, as taken from the tapped row's getId(). NewQuestionSectionsCallback
     * and SectionDetailCallback both get this fragment.
     */
    public void loadSectionDetail(int sectionId) {
        com.lzy.okgo.b_2.b("https://api.question-bank.example/mv1/section/view").a(getActivity())
                .a("section_id", sectionId, new boolean[0])
                .a(new SectionDetailCallback(this, getActivity()));
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here. Switching on a null topicId throws
        // NullPointerException.
        subjectId = getArguments().getString(SUBJECT_ID_KEY);
        topicId = getArguments().getString(TOPIC_ID_KEY);
        // Maps the topic id to the title later passed to ExamTopicsActivity. An id outside these
        // five leaves topicTypeName null.
        switch (topicId) {
            case "7":
                topicTypeName = "模拟试题";
                break;
            case "2":
                topicTypeName = "密卷试题";
                break;
            case "5":
                topicTypeName = "往年真题";
                break;
            case "3":
                topicTypeName = "每日一练";
                break;
            case "4":
                topicTypeName = "章节练习";
                break;
        }
        // One empty view is built and given to whichever adapter is created below.
        View view = getLayoutInflater().inflate(R.layout.new_default_layout, null);
        ImageView iv_default_img = view.findViewById(R.id.iv_default_img);
        TextView tv_default_tips_1 = view.findViewById(R.id.tv_default_tips_1);
        View tv_default_tips_2 = view.findViewById(R.id.tv_default_tips_2);
        tv_default_tips_2.setVisibility(View.GONE);
        iv_default_img.setImageResource(R.mipmap.topic_default_icon);
        tv_default_tips_1.setText("暂无题库信息");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Topic "4" gets the expandable section adapter and no refresh listeners. Every other id
        // gets the paper adapter.
        if("4".equals(topicId)){
             sectionAdapter=new SectionTitleAdapter(R.layout.section_item,null);
             recyclerView.setAdapter(sectionAdapter);
             sectionAdapter.setEmptyView(view);
            refreshLayout.o(false);
        refreshLayout.t(false);
            // Each tap flips the row's unfold flag, so a second tap on the same row collapses it.
            sectionAdapter.setOnItemClickListener((adapter, view1, position) -> {
                clickedPosition=position;
                 if(((SectionBean.DataBean.ListBean)adapter.getData().get(position)).isUnfold()){
                     ((SectionBean.DataBean.ListBean)adapter.getData().get(position)).setUnfold(false);
                 }
                 else {
                     ((SectionBean.DataBean.ListBean)adapter.getData().get(position)).setUnfold(true);
                 }
                 // A section whose lesson data is already present only redraws its row. No request
                 // is sent again.
                 if(((SectionBean.DataBean.ListBean)adapter.getData().get(position)).getData()!=null){
                     sectionAdapter.notifyItemChanged(position);
                 }
                 else {
                     loadSectionDetail(((SectionBean.DataBean.ListBean)adapter.getData().get(position)).getId());  //未点击之前是不加载数据的
                 }
            });
            // exam_id is sent as a string made from the sub-item's numeric id. The title is the
            // mapped topic name, which is "章节练习" on this path.
            sectionAdapter.setOnSubItemClickListener((adapter, view12, position) -> {
                Intent intent=new Intent(getActivity(), ExamTopicsActivity.class);
                intent.putExtra("exam_id",String.valueOf(( (SectionBean.DataBean.ListBean.ListDataBean) adapter.getData().get(position)).getId()));
                intent.putExtra("title",topicTypeName);
                startActivity(intent);
            });
            loadSections(page);
        }else {
            questionAdapter = new NewQuestionAdapter();
            recyclerView.setAdapter(questionAdapter);
            questionAdapter.setEmptyView(view);
            loadQuestions(page);
            // Empties the adapter's data before asking for page 1, so the reply replaces the list
            // rather than adding to it.
            refreshLayout.a((d_2) layout -> {
                questionAdapter.getData().clear();
                loadQuestions(1);
            });
            refreshLayout.a((com.scwang.smartrefresh.layout.c.b_2) layout -> loadQuestions(page + 1));
            // Rows are cast to ExaminationPaperListBean and run through the same purchase checks
            // as other callers of openPaper.
            questionAdapter.setOnItemClickListener((adapter, view1, position) ->
                    openPaper(getActivity(), (ExaminationPaperListBean) questionAdapter.getData().get(position), topicTypeName));
        }
    }

    /**
     * Opens a paper of a question list; 我的题库's 每日一练 follows the same rule.
     */
    public static void openPaper(Activity activity, ExaminationPaperListBean whbItemModel, String topicTypeName) {
        // Any exception is caught and ignored, so the tap then opens nothing. An example is a
        // NumberFormatException from a non-numeric classroom id.
        try {
            // Only is_free equal to "2" reaches the presale and payment checks. Any other value,
            // including null, goes straight to the paper.
            if ((whbItemModel.getIs_free() != null && whbItemModel.getIs_free().equals("2"))) {
                if ((whbItemModel.getIs_presale() != null && whbItemModel.getIs_presale() != null
                        && whbItemModel.getIs_presale().equals("1"))) {
                    // A presale paper only shows the centred buy popup and returns.
                    new QuestionBuyPopup(activity, whbItemModel).setPopupGravity(Gravity.CENTER).showPopupWindow();
                    return;
                } else if (whbItemModel.getPaid_status() == 0) {
                    // With paid_status 0 an order is built instead. For example classroom_id "15"
                    // becomes a one-item goods list with classroom_id 15, which is sent to
                    // OrderPayActivity as JSON.
                    GoodListBean bean = new GoodListBean();
                    List<GoodListBean.GoodsListBean> goods_list = new ArrayList<>();
                    GoodListBean.GoodsListBean goodsListBean = new GoodListBean.GoodsListBean();
                    goodsListBean.setClassroom_id(Integer.parseInt(whbItemModel.getClassroom_id()));
                    goods_list.add(goodsListBean);
                    bean.setGoods_list(goods_list);
                    Intent intent1 = new Intent(activity, OrderPayActivity.class);
                    intent1.putExtra("goods_list", new Gson().toJson(bean));
                    activity.startActivity(intent1);
                    return;
                }
            }
            // Reached for free papers and for paid ones whose paid_status is not 0. The whole
            // model goes in the intent as exam_data.
            Intent intent = new Intent(activity, ExamTopicsActivity.class);
            intent.putExtra("exam_data", whbItemModel);
            intent.putExtra("title", topicTypeName);
            activity.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
