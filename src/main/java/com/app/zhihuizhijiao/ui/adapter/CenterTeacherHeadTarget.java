package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.d.a.e_2;
import com.bumptech.glide.d.b.f_2;

/**
 * Glide target（三位及以上老师时）：把加载好的老师头像放在老师名字上方。
 */
class CenterTeacherHeadTarget extends e_2<Drawable> {
    final CourseCenterAdapter adapter;
    final TextView textView;

    CenterTeacherHeadTarget(CourseCenterAdapter adapter, int width, int height, TextView textView) {
        super(width, height);
        this.adapter = adapter;
        this.textView = textView;
    }

    public void onLoadCleared(@Nullable Drawable drawable) {}

    public void onResourceReady(@NonNull Drawable drawable, @Nullable f_2<? super Drawable> transition) {
        // 先设置边界，setCompoundDrawables 按 drawable 自身的边界绘制
        drawable.getCurrent().setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }
}
