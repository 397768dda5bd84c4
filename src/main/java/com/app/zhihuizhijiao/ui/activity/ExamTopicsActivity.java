package com.app.zhihuizhijiao.ui.activity;

/**
 * 做题页（exam_id 或 exam_data、title、classroom_id、question_num）。
 */
public class ExamTopicsActivity extends PlainActivity {
}
