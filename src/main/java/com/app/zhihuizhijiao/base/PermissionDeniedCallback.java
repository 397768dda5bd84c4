package com.app.zhihuizhijiao.base;

import com.yanzhenjie.permission.a_2;
import com.yanzhenjie.permission.b_2;

import java.util.List;

/**
 * Denied-permission handler; passes the denied list to the permission library with the activity.
 */
class PermissionDeniedCallback implements a_2<List<String>> {

    final MainActivity activity;

    PermissionDeniedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<String> permissions) {
        b_2.a(activity, permissions);
    }
}
