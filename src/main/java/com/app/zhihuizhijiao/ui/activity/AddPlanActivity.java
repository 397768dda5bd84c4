/*
 * Shows the chosen bank's name from the intent. On confirm, it sends the plan with extra_type and
 * extra_id from the same intent and the trimmed daily count from the input field. A blank count
 * stops with a toast; on success MyQuestionCallback runs the lambda, which shows a toast and
 * closes the page.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.utils.ToastHelper;

/**
 * 添加学习计划：选中的题库（name、extra_type、extra_id）加上每天的题量。
 */
public class AddPlanActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_add_plan;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Name)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Sure).setOnClickListener(v -> {
            String count = ((EditText) findViewById(R.id.et_Count)).getText().toString().trim();
            // Checked after trim, so spaces alone count as empty; any other text is sent as it is.
            if (count.isEmpty()) {
                ToastHelper.show("请填写每天的题量");
                return;
            }
            com.lzy.okgo.b_2.f("https://api.edu-platform.example/mv1/user/plan/add")
                    .a(AddPlanActivity.class.getSimpleName())
                    .a("extra_type", getIntent().getIntExtra("extra_type", 0), new boolean[0])
                    .a("extra_id", getIntent().getStringExtra("extra_id"), new boolean[0])
                    .a("count", count, new boolean[0])
                    .a(new MyQuestionCallback(this, body -> {
                        ToastHelper.show("计划已添加");
                        finish();
                    }));
        });
    }
}
