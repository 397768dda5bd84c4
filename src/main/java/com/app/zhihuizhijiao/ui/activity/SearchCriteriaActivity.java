/*
 * Reuses the plain page and shows the subject_id extra as its text, after super.initView has set
 * the title and back button.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.TextView;

/**
 * 搜索课程（首页搜索框打开，带 subject_id）：显示传来的科目。
 */
public class SearchCriteriaActivity extends PlainActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(com.app.zhihuizhijiao.R.id.tv_Content)).setText(getIntent().getStringExtra("subject_id"));
    }
}
