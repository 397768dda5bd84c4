/*
 * Binds one category per row: its title, then one generated text cell per subject in the row's
 * grid, each as wide as the set item width. Selected subjects show white text on the primary
 * colour and the others black on grey. A tap on a cell goes through SubjectClickListener to the
 * listener set here.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.SubjectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 科目选择：每一行是一个科目分类，下面按三列排出其中的科目，当前科目高亮。
 */
public class SubjectAdapter extends BaseQuickAdapter<SubjectBean.DataBean, BaseViewHolder> {

    /**
     * 选中一个科目
     */
    public interface OnSubjectClickListener {
        /**
         * Receives the tapped subject's id and name.
         */
        void onSubjectSelected(int subjectId, String subjectName);
    }

    /**
     * Width in pixels of every subject cell; it stays 0 until setItemWidth is called, so it should
     * be set before rows bind.
     */
    private int itemWidth;

    /**
     * Package-private so SubjectClickListener can read it at tap time; it may be null.
     */
    OnSubjectClickListener listener;

    public SubjectAdapter(int layoutResId, List<SubjectBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setOnSubjectClickListener(OnSubjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean.DataBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        GridLayout grid = helper.getView(R.id.gl_Subject);
        // Cleared first because rows are recycled; without this a reused row would keep the
        // previous category's cells and add the new ones after them.
        grid.removeAllViews();
        for (SubjectBean.DataBean.ListBeanX subject : item.getList()) {
            TextView tv = new TextView(mContext);
            tv.setText(subject.getName());
            tv.setGravity(Gravity.CENTER);
            // The padding is 24 pixels above and below, not scaled by density.
            tv.setPadding(0, 24, 0, 24);
            tv.setTextColor(ContextCompat.getColor(mContext, subject.isSelect() ? R.color.white : R.color.black));
            tv.setBackgroundResource(subject.isSelect() ? R.color.colorPrimary : R.color.color_f2f2f6);
            tv.setOnClickListener(new SubjectClickListener(this, subject));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = itemWidth;
            grid.addView(tv, params);
        }
    }
}
