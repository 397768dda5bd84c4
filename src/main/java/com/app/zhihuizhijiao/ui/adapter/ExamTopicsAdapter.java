/*
 * Renders one exam question per row: the header shows its position and type, options go into a
 * single-choice or multi-choice layout depending on type, and material questions nest their
 * sub-questions in a MaterialAdapter. Each answer is written into the Topic bean, reported through
 * TopicListener, and the row is rebound, which then reveals the correct answer and analysis
 * because their visibility depends on a stored selection. The static helpers are shared with
 * MaterialAdapter, so both levels name types, build options and restore selections the same way.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.ui.custom_view.MultipleChoiceLayout;
import com.app.zhihuizhijiao.ui.custom_view.SingleChoiceLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.e_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 做题页：一页一道题。单选、判断用 SingleChoiceLayout，多选、不定项用 MultipleChoiceLayout，
 * 材料题把小题交给 MaterialAdapter；作答后显示答案和解析。
 */
public class ExamTopicsAdapter extends BaseQuickAdapter<AllPaperTitleBean.Topic, BaseViewHolder> {

    /**
     * 作答（答案、题目 id、材料小题 id，普通题为 "0"）和点题目的纠错
     */
    public interface TopicListener {
        void onTopicAnswer(String answer, String questionId, String childId);

        void onTopicClick(String questionId);
    }

    /**
     * Set once from the constructor and must not be null, since the type 1 handler calls it
     * directly.
     */
    TopicListener topicListener;

    public ExamTopicsAdapter(List<AllPaperTitleBean.Topic> data, TopicListener topicListener) {
        super(R.layout.exam_topic_item, data);
        this.topicListener = topicListener;
    }

    /**
     * 多选的答案：排好序的选项用逗号连起来
     */
    public String getAnswer(List<String> answers) {
        // Joins in the given order with commas, e.g. ["A", "C"] gives "A,C" and an empty list
        // gives "".
        return String.join(",", answers);
    }

    /** 判断题的答案 "1"/"0" 显示为 正确/错误，其它题型照原样 */
    static String answerText(int type, String answer) {
        // For a judge question "1" becomes 正确 and any other value, including null, becomes 错误.
        return type == 3 ? ("1".equals(answer) ? "正确" : "错误") : answer;
    }

    static String typeName(int type) {
        // Types 1 to 4 have their own names; every other value, not only 5, is labelled 材料题.
        switch (type) {
            case 1:
                return "单选题";
            case 2:
                return "多选题";
            case 3:
                return "判断题";
            case 4:
                return "不定项";
            default:
                return "材料题";
        }
    }

    static Map<String, String> options(int type, List<AllPaperTitleBean.Option> options) {
        // LinkedHashMap keeps insertion order, so options appear in the order the list gives them;
        // keys are the display text and values the answer codes.
        Map<String, String> map = new LinkedHashMap<>();
        if (type == 3) {
            // Judge questions ignore the option list and offer 正确 as "1" and 错误 as "0".
            map.put("正确", "1");
            map.put("错误", "0");
        } else if (options != null) {
            for (AllPaperTitleBean.Option option : options) {
                // An option with key "B" and value "Paris" becomes "B. Paris" mapped to "B"; a
                // null list leaves the map empty.
                map.put(option.getKey() + ". " + option.getValue(), option.getKey());
            }
        }
        return map;
    }

    /**
     * 先放选项并勾回已选的，再挂监听，重绘不会再算作一次作答
     */
    static void showSingle(SingleChoiceLayout layout, Map<String, String> options, String selected, SingleChoiceLayout.OnAnswerSelectListener listener) {
        layout.setOnAnswerSelectListener(null);
        layout.setOptions(options);
        // Matching relies on each button's tag holding its option's answer code, so the stored
        // answer must use those same codes.
        for (int i = 0; i < layout.getChildCount(); i++) {
            RadioButton button = (RadioButton) layout.getChildAt(i);
            if (button.getTag().equals(selected)) {
                button.setChecked(true);
            }
        }
        layout.setOnAnswerSelectListener(listener);
    }

    static void showMultiple(MultipleChoiceLayout layout, Map<String, String> options, List<String> selected, MultipleChoiceLayout.MultipleChoiceListener listener) {
        layout.setMultipleChoiceListener(null);
        layout.setOptions(options);
        int i = 0;
        // Pairs the i-th option value with the i-th child, so it relies on setOptions adding one
        // CheckBox per entry in map order; a null selection unchecks every box.
        for (String value : options.values()) {
            ((CheckBox) layout.getChildAt(i++)).setChecked(selected != null && selected.contains(value));
        }
        layout.setMultipleChoiceListener(listener);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPaperTitleBean.Topic topic) {
        int type = topic.getType();
        // E.g. the third of twenty single-choice questions shows "3/20 单选题".
        helper.setText(R.id.tv_Type, (helper.getLayoutPosition() + 1) + "/" + getData().size() + " " + typeName(type));
        TextView title = helper.getView(R.id.tv_Topic_Title);
        SingleChoiceLayout single = helper.getView(R.id.scl_Options);
        MultipleChoiceLayout multiple = helper.getView(R.id.mcl_Options);
        // At most one choice layout is visible per type; type 5 shows the material text and its
        // sub-question list instead.
        single.setVisibility(type == 1 || type == 3 ? View.VISIBLE : View.GONE);
        multiple.setVisibility(type == 2 || type == 4 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_Material).setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.rv_Material).setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        Map<String, String> options = options(type, topic.getOptions());
        if (type == 1) {
            e_2.from(topic.getTitle()).fix(new ExamSingleTitleImageSizer(this)).into(title);
            // Type 1 saves the choice on the bean, reports it with child id "0", and rebinds the
            // row so the answer and analysis appear.
            showSingle(single, options, topic.getSelectAnswer(), (key, value) -> {
                topic.setSelectAnswer(value);
                topicListener.onTopicAnswer(value, String.valueOf(topic.getId()), "0");
                notifyItemChanged(helper.getLayoutPosition());
            });
        } else if (type == 3) {
            e_2.from(topic.getTitle()).fix(new ExamJudgeTitleImageSizer(this)).into(title);
            showSingle(single, options, topic.getSelectAnswer(), new ExamSingleChoiceListener(this, topic, helper));
        } else if (type == 2 || type == 4) {
            e_2.from(topic.getTitle()).fix(new ExamMultipleTitleImageSizer(this)).into(title);
            showMultiple(multiple, options, topic.getSelectAnswerList(), new ExamMultipleChoiceListener(this, topic, helper));
        } else {
            title.setText(topic.getTitle());
            e_2.from(topic.getMaterial().getContent()).fix(new ExamMaterialImageSizer(this)).into(helper.getView(R.id.tv_Material));
            RecyclerView rvMaterial = helper.getView(R.id.rv_Material);
            MaterialAdapter materialAdapter = new MaterialAdapter(topic.getMaterial().getList());
            materialAdapter.answerListener = new MaterialAnswerForwarder(this);
            rvMaterial.setLayoutManager(new LinearLayoutManager(mContext));
            rvMaterial.setAdapter(materialAdapter);
        }
        // Material questions never show this answer block because each sub-question shows its own;
        // other types show it once any answer is stored.
        boolean answered = type != 5 && topic.getSelectAnswer() != null;
        TextView answer = helper.getView(R.id.tv_Answer);
        TextView analysis = helper.getView(R.id.tv_Analysis);
        answer.setVisibility(answered ? View.VISIBLE : View.GONE);
        analysis.setVisibility(answered ? View.VISIBLE : View.GONE);
        if (answered) {
            e_2.from("正确答案：" + answerText(type, topic.getAnswer())).fix(new ExamAnswerImageSizer(this)).into(answer);
            e_2.from("解析：" + topic.getAnalysis()).fix(new ExamAnalysisImageSizer(this)).into(analysis);
        }
        // 判断题和选择题各用一个纠错入口
        helper.getView(R.id.tv_Feedback).setOnClickListener(type == 3 ? new TopicIdClickAction(this, topic) : new TopicIdAction(this, topic));
    }
}
