package com.app.zhihuizhijiao.ui.activity;

/**
 * 公开课（首页“更多”公开课和试听课打开，带 subject_id）。首版代码只打开它，内容由它的任务补全。
 */
public class PublicClassActivity extends PlainActivity {
}
