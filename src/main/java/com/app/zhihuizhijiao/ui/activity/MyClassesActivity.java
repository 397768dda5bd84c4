/*
 * Shows the user's classes as text in tvContent. The ongoing list is requested when the screen
 * opens and again for the ongoing tab, and the finished list for the finished tab. Each request
 * hands its reply to a new StewardPageCallback along with tvContent.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;

/**
 * 我的班级：进行中、已结束（GET /mv1/user/my-classes?status=1/2）。
 */
public class MyClassesActivity extends BaseActivity {

    /**
     * Set by MyClassesActivity_ViewBinding and cleared by its unbind.
     */
    TextView tvContent;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_my_classes;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        loadClasses(1);
    }

    void loadClasses(int status) {
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/user/my-classes")
                .a(getClass().getSimpleName())
                .a("status", status, new boolean[0])
                .a(new StewardPageCallback(this, tvContent));
    }

    /**
     * Ids other than these three fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Back:
                finish();
                break;
            case R.id.tv_Ongoing:
                loadClasses(1);
                break;
            case R.id.tv_Finished:
                loadClasses(2);
                break;
        }
    }
}
