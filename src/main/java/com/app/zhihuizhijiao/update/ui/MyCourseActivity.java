package com.app.zhihuizhijiao.update.ui;

import com.app.zhihuizhijiao.ui.activity.PlainActivity;

/**
 * 我的课程（带 subject_id）。首版代码只打开它，内容由它的任务补全。
 */
public class MyCourseActivity extends PlainActivity {
}
