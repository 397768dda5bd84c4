/*
 * Binds each practice paper to one row with its name and question count, and registers the start
 * button so its taps go to the adapter's child-click listener rather than the row's item-click
 * listener.
 */
package com.app.zhihuizhijiao.ui.adapter;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ExaminationPaperListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DailyPracticeAdapter extends BaseQuickAdapter<ExaminationPaperListBean, BaseViewHolder> {


    public DailyPracticeAdapter(int layoutId, List<ExaminationPaperListBean> dailyPracticeList) {
        super(layoutId, dailyPracticeList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExaminationPaperListBean item) {
        helper.addOnClickListener(R.id.btn_start);

        helper.setText(R.id.tv_Name, item.getName());
        // The count is joined into the text as returned, so a paper with 20 questions reads
        // "题量：20题".
        helper.setText(R.id.tv_Number, "题量：" + item.getCount_questions() + "题");
    }
}
