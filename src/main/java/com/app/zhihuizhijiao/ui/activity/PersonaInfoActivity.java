/*
 * Profile page: initView requests the user through a PersonaInfoCallback in read mode, and
 * showUser fills avatar, nickname and sex from the reply. Tapping the sex row opens a radio dialog
 * preselected from the sex field, with its own change, confirm and cancel listeners. updateSex
 * sends whatever sex holds through a PersonaInfoCallback in update mode. The sex string is the
 * state shared by the fetch, the dialog and the save.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.bean.UserBean;
import com.bumptech.glide.Glide;

/**
 * 个人资料（“我的”页头像打开）：头像、昵称、性别（GET /mv1/user/info）；
 * 性别在对话框里选，确定后保存（POST /mv1/user/update-info）。
 */
public class PersonaInfoActivity extends BaseActivity implements View.OnClickListener {

    ImageView imgHead;
    TextView tvName;
    TextView tvSex;
    /** 1 男，0 女 */
    String sex;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_persona_info;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_Title)).setText(getTitle());
        findViewById(R.id.tv_Back).setOnClickListener(new PlainBackClickListener(this));
        imgHead = findViewById(R.id.img_Head);
        tvName = findViewById(R.id.tv_Name);
        tvSex = findViewById(R.id.tv_Sex);
        findViewById(R.id.ll_Sex).setOnClickListener(this);
        com.lzy.okgo.b_2.b("https://api.edu-app.example/mv1/user/info")
                .a(getClass().getSimpleName())
                .a(new PersonaInfoCallback(this, false));
    }

    void showUser(UserBean.DataBean user) {
        Glide.with(this).load(user.getAvatar()).into(imgHead);
        tvName.setText(user.getNickname());
        // Kept as the raw string so the dialog can preselect it and updateSex can resend it. Any
        // value other than "1" or "0" shows a blank label.
        sex = user.getSex();
        tvSex.setText("1".equals(sex) ? "男" : "0".equals(sex) ? "女" : "");
    }

    /** 性别对话框 */
    @Override
    public void onClick(View view) {
        View content = View.inflate(this, R.layout.dialog_sex, null);
        RadioGroup group = content.findViewById(R.id.rg_Sex);
        // View.NO_ID is -1, which RadioGroup.check treats as clearing the selection, so an unknown
        // sex opens with nothing checked.
        group.check("1".equals(sex) ? R.id.rb_Man : "0".equals(sex) ? R.id.rb_Woman : View.NO_ID);
        group.setOnCheckedChangeListener(new PersonaSexRadioListener(this));
        new AlertDialog.Builder(this)
                .setTitle("性别")
                .setView(content)
                .setPositiveButton("确定", new PersonaSexConfirmListener(this))
                .setNegativeButton("取消", new PersonaDismissListener(this))
                .show();
    }

    void updateSex() {
        // Nothing is sent while sex is null, as it is before showUser has run.
        if (sex == null) {
            return;
        }
        com.lzy.okgo.b_2.f("https://api.edu-app.example/mv1/user/update-info")
                .a(getClass().getSimpleName())
                .a("sex", sex, new boolean[0])
                .a(new PersonaInfoCallback(this, true));
    }
}
