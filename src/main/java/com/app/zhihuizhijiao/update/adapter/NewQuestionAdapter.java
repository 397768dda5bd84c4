/*
 * Binds each exam paper to a row showing its title, time limit, question count and answered
 * progress. It then overlays a lock, a tag and a buy button when the paper is charged and unpaid.
 * Every optional view is first reset to its default because rows are recycled; without this, a row
 * reused from a charged paper would keep its lock and tag.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.app.zhihuizhijiao.utils.HorizontalProgress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewQuestionAdapter extends BaseQuickAdapter<ExaminationPaperListBean, BaseViewHolder> {
    public NewQuestionAdapter() {
        super(R.layout.adapter_new_question);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExaminationPaperListBean item) {
        holder.setText(R.id.tv_Title, item.getName());
        holder.setText(R.id.tv_Time, "考试时限：" + item.getTime() + "分钟");
        holder.setText(R.id.tv_Number, "总题数：" + item.getCount_questions());
        ImageView ic_question_lock = holder.getView(R.id.ic_question_lock);
        TextView tv_tag = holder.getView(R.id.tv_tag);
        TextView tv_gift = holder.getView(R.id.tv_gift);
        TextView tv_Begin = holder.getView(R.id.tv_Begin);
        LinearLayout ll_progress = holder.getView(R.id.ll_progress);
        ic_question_lock.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
        tv_gift.setVisibility(View.GONE);
        ll_progress.setVisibility(View.VISIBLE);
        // 是否付费默认为不显示
        tv_Begin.setText("开始做题");
        HorizontalProgress horProgress = holder.getView(R.id.hor_progress);
        int progress = 0;
        try {
            // Percent answered by integer division, for example 7 answered of 20 questions gives
            // 700 / 20 = 35. A count that does not parse as an integer, or a count of 0, throws,
            // and the exception is swallowed, leaving progress at 0.
            progress = item.getAnswered_count() * 100 / Integer.parseInt(item.getCount_questions());

        } catch (Exception e) {

        }
        horProgress.setProgress(progress);
        holder.setText(R.id.tv_progress, progress + "%");
        if (progress > 0) {
            holder.setText(R.id.tv_Begin, "继续做题");
        } else {
            holder.setText(R.id.tv_Begin, "开始做题");
        }

        // A paper is charged only when is_free is "2" and paid_status is 0; a null is_free leaves
        // it uncharged.
        boolean is_charge = false;
        if (item.getIs_free() != null) {
            if (item.getIs_free().equals("2") && item.getPaid_status() == 0) {
                is_charge = true;
            } else {
                is_charge = false;
            }
        }
        ic_question_lock.setVisibility(is_charge ? View.VISIBLE : View.GONE);
        // A charged paper hides the progress bar and indents the title with two full-width spaces
        // while the tag is shown. It also replaces the start or continue text chosen above with a
        // buy prompt.
        if (is_charge) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_gift.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            // An is_presale of "1" selects the presale label and its drawable; any other value
            // selects the paid label and drawable.
            tv_tag.setText(item.getIs_presale().equals("1") ? "预售" : "付费");
            tv_tag.setBackground(mContext.getResources().getDrawable(item.getIs_presale().equals("1") ? R.drawable.shape_red_radius_shape_43 : R.drawable.shape_red_radius_shape_b43));
            holder.setText(R.id.tv_Title, "　　" + item.getName());
            tv_Begin.setText("立即购买");
        }

        // A charged paper that is already paid keeps its progress bar and start button but still
        // shows the presale or paid tag with the indented title.
        if (item.getIs_free() != null && item.getIs_free().equals("2") && item.getPaid_status() == 1 ) {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(item.getIs_presale().equals("1") ? "预售" : "付费");
            tv_tag.setBackground(mContext.getResources().getDrawable(item.getIs_presale().equals("1") ? R.drawable.shape_red_radius_shape_43 : R.drawable.shape_red_radius_shape_b43));
            holder.setText(R.id.tv_Title, "　　" + item.getName());
        }

    }
}
