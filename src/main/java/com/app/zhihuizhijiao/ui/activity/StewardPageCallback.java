/*
 * Turns a reply body into text for one TextView. If the "data" object cannot be read, the body is
 * shown as a toast through ReplyMessage. A data object without a "list" array is shown as an
 * invitation code and count. Otherwise the name of each list entry goes on its own line.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.utils.ReplyMessage;
import com.hjq.toast.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 学习管家的三个页面和我的直播：列表每行一个 name；邀请页显示邀请码和人数
 */
class StewardPageCallback extends AuthActivityCallback {

    final TextView content;

    StewardPageCallback(Activity activity, TextView content) {
        super(activity);
        this.content = content;
    }

    @Override
    public void onSuccessBody(String body) {
        JSONObject data;
        try {
            data = new JSONObject(body).getJSONObject("data");
        } catch (Exception e) {
            ToastUtils.show(ReplyMessage.of(body));
            return;
        }
        JSONArray list = data.optJSONArray("list");
        // No list array means the invitation-style reply; a missing code or count shows as "" or
        // 0.
        if (list == null) {
            content.setText("我的邀请码：" + data.optString("invite_code") + "\n已邀请：" + data.optInt("invite_num") + "人");
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.length(); i++) {
            text.append(list.optJSONObject(i).optString("name")).append('\n');
        }
        // Example: names A and B give "A\nB", since trim drops the final newline; an empty list
        // shows the placeholder text instead.
        content.setText(list.length() == 0 ? "暂无" : text.toString().trim());
    }

    @Override
    public void onFailureMessage(String msg) {
        ToastUtils.show(ReplyMessage.of(msg));
    }
}
