/*
 * Binds one teacher card: name, title, a follow button styled by subscription state, an expandable
 * description, and an avatar loaded into a 60dp target. The expand state is kept per layout
 * position in expandStates and passed to the description view on each bind, with 0 when none is
 * saved. The description width descWidth is shared by all rows and is passed as it currently
 * stands, even while a posted setup is still pending.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.CourseTeacherBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseTeacherAdapter extends BaseQuickAdapter<CourseTeacherBean.DataBean, BaseViewHolder> {
    /**
     * Maps a layout position to the saved expand state of its description; positions with no entry
     * read as null.
     */
    SparseArray<Integer> expandStates = new SparseArray<>();
    /**
     * Starts at 0 and is shared by every row rather than stored per item.
     */
    int descWidth;

    public CourseTeacherAdapter(int layoutResId, @Nullable List<CourseTeacherBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseTeacherBean.DataBean item) {
        // Taps on the avatar and on the follow button go to the item-child click listener along
        // with the row position.
        helper.addOnClickListener(R.id.img_Head);
        helper.addOnClickListener(R.id.tv_Subscribe);
        // State is keyed by layout position, so if rows are inserted or moved it stays with the
        // position, not with the teacher.
        int posForItem = helper.getLayoutPosition();
        Integer savedState = expandStates.get(posForItem);


        helper.setText(R.id.tv_Name, item.getName());
        helper.setText(R.id.tv_Academic_Title, item.getSocial_title());
        //判断是否关注
        if (item.isSubscibe()) {
            helper.setText(R.id.tv_Subscribe, "取消关注");
            helper.setTextColor(R.id.tv_Subscribe, Color.parseColor("#666666"));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.gray_circular15dp_style);
            View view = helper.getView(R.id.tv_Subscribe);
            view.setBackground(drawable);
        } else {
            helper.setText(R.id.tv_Subscribe, "+关注");
            helper.setTextColor(R.id.tv_Subscribe, ContextCompat.getColor(mContext, R.color.subjectColor));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.subscribe_style);
            View view = helper.getView(R.id.tv_Subscribe);
            view.setBackground(drawable);
        }
        ExpandableTextView item_expand_collapse = helper.getView(R.id.etv_More);
        // A new listener built with this adapter is attached on every bind.
        item_expand_collapse.setExpandListener(new TeacherDescExpandListener(this));
        // While the shared descWidth is still 0, setup is posted so it runs after the view has
        // been laid out.
        if (descWidth == 0) {
            item_expand_collapse.post(new ExpandInitRunnable(this, item_expand_collapse));
        }
        // Passes the description, the current shared width and the saved state. For example,
        // position 3 with no saved entry gets state 0.
        item_expand_collapse.a(item.getDesc(), descWidth, savedState == null ? 0 : savedState);
        // The default head image shows until the avatar loads; FitCenter keeps the whole image
        // inside the 60dp target, which is given the holder.
        Glide.with(mContext)
                .load(item.getImg())
                .placeholder(R.mipmap.default_teacher_head)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().transform(new FitCenter()))
                .into(new TeacherAvatarTarget(this, AppUtils.dpToPx(60.0F), AppUtils.dpToPx(60.0F), helper));


    }

}
