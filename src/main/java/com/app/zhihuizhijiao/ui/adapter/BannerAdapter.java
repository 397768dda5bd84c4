/*
 * Gives a RecyclerView one ImageView per banner. Each view is built in code, fills its parent and
 * is centre-cropped, and each banner's img is loaded with Glide when the view is bound. The list
 * passed in is kept by reference, so the adapter shows its current size and contents.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.bean.AdvertiseBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页轮播图：每页一张广告图片。
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {

    private final Context context;
    private final List<AdvertiseBean.DataBean.ListBean> banners;

    public BannerAdapter(Context context, List<AdvertiseBean.DataBean.ListBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // MATCH_PARENT in both directions makes each image fill its parent.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // Glide.with the adapter's context ties the load to that context's lifecycle.
        Glide.with(context).load(banners.get(position).getImg()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        BannerHolder(ImageView imageView) {
            super(imageView);
        }
    }
}
