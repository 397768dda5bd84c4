/*
 * Shows the study-steward menu and opens the invitation, followed-teachers or my-classes page for
 * the tapped entry. Back finishes through PlainBackClickListener.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;

/**
 * 学习管家：邀请好友、关注的老师、我的班级。
 */
public class StewardActivity extends BaseActivity {

    @Override
    public int getLayoutResID() {
        return R.layout.activity_steward;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
    }

    /**
     * Called by StewardActivity_ViewBinding for the three entries; any other id falls through the
     * switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Invitation:
                startActivity(new Intent(this, InvitationActivity.class));
                break;
            case R.id.tv_Attention_Teacher:
                startActivity(new Intent(this, AttentionTeacherActivity.class));
                break;
            case R.id.tv_My_Classes:
                startActivity(new Intent(this, MyClassesActivity.class));
                break;
        }
    }
}
