/*
 * Draws the answer-sheet number cells for one question type. Each cell is numbered by its place in
 * the whole paper, and its background shows whether an answer is stored.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 答题卡里一种题型的题号；做过的题换底色。offset 是前面题型的题数，题号接着往下数。
 */
public class SheetChoiceAdapter extends BaseQuickAdapter<AllPaperTitleBean.Topic, BaseViewHolder> {
    private final int offset;

    public SheetChoiceAdapter(int offset, List<AllPaperTitleBean.Topic> data) {
        super(R.layout.sheet_item, data);
        this.offset = offset;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPaperTitleBean.Topic item) {
        // Numbers start at 1: with offset 10, the first cell (position 0) shows 11 and the third
        // shows 13.
        helper.setText(R.id.tv_Number, String.valueOf(offset + helper.getLayoutPosition() + 1));
        // Any non-null selected answer counts as answered.
        helper.getView(R.id.tv_Number).setBackgroundResource(item.getSelectAnswer() != null ? R.drawable.sheet_answered : R.drawable.sheet_unanswered);
    }
}
