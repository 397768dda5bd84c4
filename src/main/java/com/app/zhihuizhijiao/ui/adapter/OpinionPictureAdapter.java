/*
 * Binds image paths or URLs into a picture grid. Glide loads each string into the row's image
 * view. The delete icon is registered as a child click, so the host removes the picture.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OpinionPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OpinionPictureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The click is only registered here; the host's child click listener decides what deleting
        // means.
        helper.addOnClickListener(R.id.img_Delete);
        Glide.with(mContext)
                .load(item)
                .into((ImageView) helper.getView(R.id.img_Opinion));
    }
}
