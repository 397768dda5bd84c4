/*
 * Builds the answer sheet. The topics list from the intent is split by type 1 to 5 into five grids
 * of five columns, one per question type, in the order of the GROUPS and TITLES ids. Each group's
 * adapter gets, as its offset, the number of questions in the earlier groups. Each click listener
 * gets the adapters of the earlier groups, with an empty placeholder adapter in the other slots.
 * Headings of empty groups are hidden.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.AllPaperTitleBean;
import com.app.zhihuizhijiao.ui.adapter.SheetChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡：按题型（单选、多选、判断、不定项、材料）分组列出题号，点没做的题回到做题页的那一题。
 */
public class SheetActivity extends BaseActivity {
    /**
     * Index i holds the grid for topic type i + 1 and must line up with TITLES.
     */
    private static final int[] GROUPS = {R.id.rv_Sheet_1, R.id.rv_Sheet_2, R.id.rv_Sheet_3, R.id.rv_Sheet_4, R.id.rv_Sheet_5};
    private static final int[] TITLES = {R.id.tv_Sheet_1, R.id.tv_Sheet_2, R.id.tv_Sheet_3, R.id.tv_Sheet_4, R.id.tv_Sheet_5};
    /**
     * Filled in type order, so when a group's listener is built only the earlier slots are set.
     */
    final SheetChoiceAdapter[] adapters = new SheetChoiceAdapter[5];

    @Override
    public int getLayoutResID() {
        return R.layout.activity_sheet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        List<AllPaperTitleBean.Topic> topics = (List<AllPaperTitleBean.Topic>) getIntent().getSerializableExtra("topics");
        // Placeholder with offset 0 and no data, passed in place of a group that does not come
        // earlier.
        SheetChoiceAdapter none = new SheetChoiceAdapter(0, null);
        int offset = 0;
        // A topic whose type is outside 1 to 5 lands in no group.
        for (int type = 1; type <= 5; type++) {
            List<AllPaperTitleBean.Topic> group = new ArrayList<>();
            for (AllPaperTitleBean.Topic topic : topics) {
                if (topic.getType() == type) {
                    group.add(topic);
                }
            }
            // Example: 10 single-choice and 4 multi-choice topics give offsets 0, 10 and 14 to the
            // first three groups.
            SheetChoiceAdapter adapter = new SheetChoiceAdapter(offset, group);
            adapters[type - 1] = adapter;
            offset += group.size();
            RecyclerView rv = findViewById(GROUPS[type - 1]);
            rv.setLayoutManager(new GridLayoutManager(this, 5));
            rv.setAdapter(adapter);
            // 前面几种题型的题数加起来就是这一组在试卷里的起点
            adapter.setOnItemClickListener(new SheetItemClickListener(this, type > 1 ? adapters[0] : none,
                    type > 2 ? adapters[1] : none, type > 3 ? adapters[2] : none, type > 4 ? adapters[3] : none));
            // Only the heading is hidden; an empty group's grid simply has no items.
            findViewById(TITLES[type - 1]).setVisibility(group.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
