/*
 * Binds each comment into a row with a circular avatar, the author name, the content and the
 * creation time. Glide loads the avatar with a cross-fade and shows the same placeholder image
 * while loading and on failure. A comment with a positive admin_user_id shows AppUtils.ADMIN_NAME
 * instead of the poster's name.
 */
package com.app.zhihuizhijiao.update.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.update.entity.CommentEntity;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentDetailsAdapter extends BaseQuickAdapter<CommentEntity.DataBean.ListBean, BaseViewHolder> {
    public CommentDetailsAdapter(@Nullable List<CommentEntity.DataBean.ListBean> data) {
        super(R.layout.adapter_comment_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentEntity.DataBean.ListBean item) {
        // The transforms run in order: CenterCrop fills the view first, then CircleCrop cuts the
        // result to a circle.
        Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.mipmap.ic_question_quick)
                .error(R.mipmap.ic_question_quick)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                .into((ImageView) helper.getView(R.id.iv_header));
        // The user name is set first and overwritten below when an admin id applies, so every bind
        // resets the name on a recycled row.
        helper.setText(R.id.tv_name, item.getUserName());
        // admin_user_id must be a decimal integer string, because parseInt throws
        // NumberFormatException on null or non-numeric text. For example, "0" keeps the user's
        // name and "3" shows the admin name.
        if (Integer.parseInt(item.getAdmin_user_id()) > 0) {
            helper.setText(R.id.tv_name, AppUtils.ADMIN_NAME);
        }
        helper.setText(R.id.tv_answer_content, item.getContent());
        helper.setText(R.id.tv_date, item.getCreated_at());
    }
}
