package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 学习记录。首版代码只打开它，内容由它的任务补全。
 */
public class StudyRecordActivity extends PlainActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, StudyRecordActivity.class);
    }
}
