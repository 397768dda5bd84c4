package com.app.zhihuizhijiao.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 课程套餐详情（带 combo_id）。首版代码只打开它，内容由它的任务补全。
 */
public class ComboDetailActivity extends PlainActivity {

    public static Intent createIntent(Context context, String comboId) {
        Intent intent = new Intent(context, ComboDetailActivity.class);
        intent.putExtra("combo_id", comboId);
        return intent;
    }
}
