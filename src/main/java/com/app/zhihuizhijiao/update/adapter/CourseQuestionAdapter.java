/*
 * Binds each question into a card with the asker's circular avatar, name, question text and date,
 * plus a preview of the latest answer when one exists. The comment button's text depends on the
 * answer count. Taps on the button reach the hosting screen through the base adapter's child-click
 * callback.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.QuestionEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseQuestionAdapter extends BaseQuickAdapter<QuestionEntity.DataBean.ListBean, BaseViewHolder> {
    public CourseQuestionAdapter(List<QuestionEntity.DataBean.ListBean> data) {
        super(R.layout.adapter_course_question, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionEntity.DataBean.ListBean item) {
        // The avatar is center-cropped, then circle-cropped with a cross-fade; no placeholder or
        // error image is set here.
        Glide.with(mContext).load(item.getAvatar()).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into((ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_answer_content, item.getContent());

        // The answer block shows only when both the answer and its content are non-null. Otherwise
        // it is hidden, so a recycled card does not show an older answer.
        if (item.getAnswer() != null && item.getAnswer().getContent() != null) {
            helper.getView(R.id.ll_question).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_question_content, item.getAnswer().getContent());
            helper.setText(R.id.tv_answer_time, "最新回答：" + item.getAnswer().getCreated_at());
        } else {
            helper.getView(R.id.ll_question).setVisibility(View.GONE);
        }

        TextView btn = helper.getView(R.id.tv_comment);
        // More than one answer shows the count, so 5 gives "全部5个回答"; zero or one answer falls back
        // to "查看全部评论".
        if (item.getAnswerNum() > 1) {
            btn.setText(String.format("全部%s个回答", item.getAnswerNum() + ""));
        } else {
            btn.setText("查看全部评论");
        }
        helper.addOnClickListener(R.id.tv_comment);
        helper.setText(R.id.tv_date, item.getCreated_at());
    }
}
