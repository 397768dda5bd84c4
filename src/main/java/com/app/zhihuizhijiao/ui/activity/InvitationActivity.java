/*
 * Sets the title from the activity label and requests invitation data, handing tvContent to a
 * StewardPageCallback; onViewClicked closes the page.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;

/**
 * 邀请好友：我的邀请码和已邀请人数（GET /mv1/user/invitation）。
 */
public class InvitationActivity extends BaseActivity {

    /**
     * Assigned by InvitationActivity_ViewBinding, not by findViewById here.
     */
    TextView tvContent;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_steward_page;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/user/invitation")
                .a(getClass().getSimpleName())
                .a(new StewardPageCallback(this, tvContent));
    }

    /**
     * Wired by the binding to the tv_Back click.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
