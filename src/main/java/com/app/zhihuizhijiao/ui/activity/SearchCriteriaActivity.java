package com.app.zhihuizhijiao.ui.activity;

/**
 * 搜索课程（首页搜索框打开，带 subject_id）。首版代码只打开它，内容由它的任务补全。
 */
public class SearchCriteriaActivity extends PlainActivity {
}
