/*
 * Glide target that places a loaded image above the tv_Menu_Name text of a menu row, requesting it
 * at the given width and height.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;

class MenuIconTarget extends CustomTarget<Drawable> {
    final MenuAdapter menuAdapter;
    final BaseViewHolder holder;

    MenuIconTarget(MenuAdapter menuAdapter, int width, int height, BaseViewHolder holder) {
        super(width, height);
        this.menuAdapter = menuAdapter;
        this.holder = holder;
    }

    /**
     * Clearing the load leaves the current icon on the TextView.
     */
    public void onLoadCleared(@Nullable Drawable placeholder) {}

    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        // setCompoundDrawables draws with the drawable's current bounds, so they are first set to
        // its minimum width and height.
        drawable.getCurrent().setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) holder.getView(R.id.tv_Menu_Name)).setCompoundDrawables(null, drawable, null, null);
    }
}
