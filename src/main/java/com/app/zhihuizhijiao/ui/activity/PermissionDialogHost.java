package com.app.zhihuizhijiao.ui.activity;

/**
 * 弹出权限说明对话框的一方（如 ComboPermissionRationale），对话框的按钮监听持有它。
 */
interface PermissionDialogHost {
}
