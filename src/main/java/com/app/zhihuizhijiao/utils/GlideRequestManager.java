package com.app.zhihuizhijiao.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's typed request manager: Glide hands one out for every with(...) (see
 * GeneratedAppGlideModuleImpl), which GlideUtils casts to.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Adds no behaviour. The four arguments go unchanged to RequestManager.
        super(glide, lifecycle, treeNode, context);
    }
}
