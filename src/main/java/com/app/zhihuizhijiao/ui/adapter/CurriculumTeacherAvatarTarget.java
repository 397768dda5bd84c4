/*
 * Places a Glide-loaded teacher avatar as the top compound drawable of a name TextView, so the
 * picture sits above the name. The width and height given to the constructor are the size Glide is
 * asked to load.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;


/**
 * Glide target（三位及以上老师时）：把加载好的老师头像放在老师名字上方。
 */
class CurriculumTeacherAvatarTarget extends CustomTarget<Drawable> {
    final CurriculumAdapter adapter;
    final TextView textView;

    CurriculumTeacherAvatarTarget(CurriculumAdapter adapter, int width, int height, TextView textView) {
        super(width, height);
        this.adapter = adapter;
        this.textView = textView;
    }

    /**
     * Nothing is cleared here, so a recycled TextView keeps whatever top drawable it already had.
     */
    public void onLoadCleared(@Nullable Drawable drawable) {}

    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        // 先设置边界，setCompoundDrawables 按 drawable 自身的边界绘制
        drawable.getCurrent().setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }
}
