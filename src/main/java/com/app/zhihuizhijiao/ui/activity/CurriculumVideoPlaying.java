package com.app.zhihuizhijiao.ui.activity;

/**
 * 课程播放（试听课打开，带 classroom_id、combo_id）。首版代码只打开它，内容由它的任务补全。
 */
public class CurriculumVideoPlaying extends PlainActivity {
}
