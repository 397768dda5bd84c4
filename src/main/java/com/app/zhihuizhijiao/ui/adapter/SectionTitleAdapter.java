/*
 * Binds one chapter row per item and, when the item is unfolded and has papers, builds a nested
 * list inside the row that shows each paper's name. The nested adapter takes the sub-item listener
 * at bind time. A row opens or closes when its unfold flag is flipped and the row is bound again.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.SectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 章节练习：一行一个章节，展开后列出章节下的试卷，点试卷交给 setOnSubItemClickListener。
 */
public class SectionTitleAdapter extends BaseQuickAdapter<SectionBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Read only inside convert, so it must be set before rows bind; rows bound earlier keep the
     * listener that was current then.
     */
    private OnItemClickListener subItemClickListener;

    public SectionTitleAdapter(int layoutResId, List<SectionBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setOnSubItemClickListener(OnItemClickListener listener) {
        this.subItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getName());
        RecyclerView rvSub = helper.getView(R.id.rv_Section_Papers);
        // A row counts as open only if it is unfolded and its paper list is non-null; an unfolded
        // row with null data stays hidden.
        boolean open = item.isUnfold() && item.getData() != null;
        rvSub.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            // A fresh adapter and layout manager are made on every bind of an open row, since a
            // recycled row may have shown another chapter's papers.
            BaseQuickAdapter<SectionBean.DataBean.ListBean.ListDataBean, BaseViewHolder> papers =
                    new BaseQuickAdapter<SectionBean.DataBean.ListBean.ListDataBean, BaseViewHolder>(R.layout.section_paper_item, item.getData()) {
                        @Override
                        protected void convert(BaseViewHolder holder, SectionBean.DataBean.ListBean.ListDataBean paper) {
                            holder.setText(R.id.tv_Name, paper.getName());
                        }
                    };
            // The listener receives the nested adapter and the paper's index within this chapter's
            // list, not the chapter's position.
            papers.setOnItemClickListener(subItemClickListener);
            rvSub.setLayoutManager(new LinearLayoutManager(mContext));
            rvSub.setAdapter(papers);
        }
    }
}
