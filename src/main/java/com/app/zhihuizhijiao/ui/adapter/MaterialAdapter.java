/*
 * Renders the sub-questions of one material question with the same option, selection and answer
 * helpers as ExamTopicsAdapter. A choice is stored on the sub-question bean, reported through
 * answerListener with the parent question id and the sub-question's own id, and the row is rebound
 * so the combined answer and analysis appear.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.ui.custom_view.MultipleChoiceLayout;
import com.app.zhihuizhijiao.ui.custom_view.SingleChoiceLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.e_2;

import java.util.List;
import java.util.Map;

/**
 * 材料题下的小题；作答和纠错交给 answerListener。
 */
public class MaterialAdapter extends BaseQuickAdapter<AllPaperTitleBean.Topic.Material.MaterialTopic, BaseViewHolder> {

    public interface MaterialAdapterListener {
        void onAnswerSelect(String answer, String questionId, String childId);

        void onQuestionClick(String questionId);
    }

    /**
     * Has no constructor argument and must be assigned before the first choice; ExamTopicsAdapter
     * sets it right after creating this adapter.
     */
    MaterialAdapterListener answerListener;

    public MaterialAdapter(List<AllPaperTitleBean.Topic.Material.MaterialTopic> data) {
        super(R.layout.material_topic_item, data);
    }

    public String getAnswer(List<String> answers) {
        // Same comma join as ExamTopicsAdapter.getAnswer, e.g. ["B", "D"] gives "B,D".
        return String.join(",", answers);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPaperTitleBean.Topic.Material.MaterialTopic topic) {
        int type = topic.getType();
        // Numbering restarts inside each material, e.g. the second sub-question reads "(2) 多选题".
        helper.setText(R.id.tv_Type, "(" + (helper.getLayoutPosition() + 1) + ") " + ExamTopicsAdapter.typeName(type));
        e_2.from(topic.getTitle()).fix(new MaterialImageSizer(this)).into(helper.getView(R.id.tv_Topic_Title));
        SingleChoiceLayout single = helper.getView(R.id.scl_Options);
        MultipleChoiceLayout multiple = helper.getView(R.id.mcl_Options);
        single.setVisibility(type == 1 || type == 3 ? View.VISIBLE : View.GONE);
        multiple.setVisibility(type == 2 || type == 4 ? View.VISIBLE : View.GONE);
        Map<String, String> options = ExamTopicsAdapter.options(type, topic.getOptions());
        if (type == 1) {
            ExamTopicsAdapter.showSingle(single, options, topic.getSelectAnswer(), (key, value) -> {
                topic.setSelectAnswer(value);
                // questionId is the parent question and childId this sub-question, whereas
                // top-level questions send "0" as the child id.
                answerListener.onAnswerSelect(value, String.valueOf(topic.getQuestion_id()), String.valueOf(topic.getId()));
                notifyItemChanged(helper.getLayoutPosition());
            });
        } else if (type == 3) {
            ExamTopicsAdapter.showSingle(single, options, topic.getSelectAnswer(), new MaterialAnswerListener(this, topic, helper));
        } else {
            ExamTopicsAdapter.showMultiple(multiple, options, topic.getSelectAnswerList(), new MaterialMultipleChoiceListener(this, topic, helper));
        }
        TextView answer = helper.getView(R.id.tv_Answer);
        answer.setVisibility(topic.getSelectAnswer() != null ? View.VISIBLE : View.GONE);
        if (topic.getSelectAnswer() != null) {
            // Answer and analysis share one TextView, separated by an HTML line break.
            e_2.from("正确答案：" + ExamTopicsAdapter.answerText(type, topic.getAnswer()) + "<br>解析：" + topic.getAnalysis()).fix(new MaterialAnswerImageSizer(this)).into(answer);
        }
        helper.getView(R.id.tv_Feedback).setOnClickListener(new MaterialQuestionAction(this, topic));
    }
}
