package com.app.zhihuizhijiao.ui.activity;

/**
 * 课程中心（首页“更多”推荐课程打开，带 subject_id）。首版代码只打开它，内容由它的任务补全。
 */
public class CourseCenterActivity extends PlainActivity {
}
