/*
 * Binds each simulation paper to a question-list row showing its title, time limit and question
 * count, and tags papers whose is_free is "2" as presale or paid. The lock, tag and gift views are
 * hidden and the button text is reset on every bind because rows are recycled. Without that reset,
 * a recycled row would keep a previous paper's tag.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.SimPaperListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SimPaperAdapter extends BaseQuickAdapter<SimPaperListEntity.DataBean, BaseViewHolder> {
    public SimPaperAdapter(){
        super(R.layout.questionlist_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SimPaperListEntity.DataBean data) {
        holder.setText(R.id.tv_Title,data.getName());
        holder.setText(R.id.tv_Time,"考试时限："+data.getTime()+"分钟");
        holder.setText(R.id.tv_Number,"总题数："+data.getCount_questions());
        ImageView ic_question_lock = holder.getView(R.id.ic_question_lock);
        TextView tv_tag = holder.getView(R.id.tv_tag);
        TextView tv_gift = holder.getView(R.id.tv_gift);
        TextView tv_Begin = holder.getView(R.id.tv_Begin);
        ic_question_lock.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
        tv_gift.setVisibility(View.GONE);
        tv_Begin.setText("开始做题");
        // No payment status is consulted here, so every paper with is_free "2" gets the tag,
        // whether paid or not. The lock, gift and buy prompt stay hidden, and the title is
        // indented by two full-width spaces whenever the tag appears.
        if(data.getIs_free().equals("2")){
            tv_tag.setVisibility(View.VISIBLE);
            // An is_presale of "1" shows the presale label and drawable; any other value shows the
            // paid label and drawable.
            tv_tag.setText(data.getIs_presale().equals("1") ? "预售" : "付费");
            tv_tag.setBackground(mContext.getResources().getDrawable(data.getIs_presale().equals("1") ? R.drawable.shape_red_radius_shape_43 : R.drawable.shape_red_radius_shape_b43));
            holder.setText(R.id.tv_Title, "　　" + data.getName());
        }
    }
}
