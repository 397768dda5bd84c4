/*
 * Receives the drawable that Glide loads at a fixed width and height and puts it into the img_Head
 * view of the row holder given at construction.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Glide target：把老师头像放进该行的 img_Head。
 */
class TeacherAvatarTarget extends CustomTarget<Drawable> {
    final CourseTeacherAdapter adapter;
    final BaseViewHolder helper;

    TeacherAvatarTarget(CourseTeacherAdapter adapter, int width, int height, BaseViewHolder helper) {
        // Width and height, in pixels, go to CustomTarget as the size Glide loads the image at.
        super(width, height);
        this.adapter = adapter;
        this.helper = helper;
    }

    /**
     * Nothing is done when the load is cleared, so the last drawable stays in the view.
     */
    public void onLoadCleared(@Nullable Drawable drawable) {}

    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        ((ImageView) helper.getView(R.id.img_Head)).setImageDrawable(drawable);
    }
}
