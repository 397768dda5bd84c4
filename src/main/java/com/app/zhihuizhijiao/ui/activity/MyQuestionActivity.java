package com.app.zhihuizhijiao.ui.activity;

/**
 * 我的题库（带 subject_id）。首版代码只打开它，内容由它的任务补全。
 */
public class MyQuestionActivity extends PlainActivity {
}
