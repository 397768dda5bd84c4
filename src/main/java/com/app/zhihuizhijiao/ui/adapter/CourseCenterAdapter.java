/*
 * Binds one combo package row: title, subject, enrolment count, up to three tag chips, up to three
 * teacher name views with circular avatars, and the current and struck-through old prices. The tag
 * and teacher containers are emptied and rebuilt on each bind, because a recycled holder still
 * carries the child views added for its previous item. Avatars load through Glide into custom
 * targets that get a 38dp square size and the teacher's TextView. When fewer than three teachers
 * are shown, a blank spacer view is appended, and its width and weight depend on how many there
 * are.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseCenterAdapter extends BaseQuickAdapter<ComboPackageBean.DataBean.ListBean, BaseViewHolder> {


    public CourseCenterAdapter(int layoutResId, @Nullable List<ComboPackageBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComboPackageBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Recommend_Class_Title, item.getName());
        helper.setText(R.id.tv_Type_Tag, item.getSubject_name());
        helper.setText(R.id.tv_Apply, item.getNumber() + "人已报名");
        LinearLayout ll_Tag = helper.getView(R.id.ll_Tag);
        // Drops the chips from the previous binding; without this a recycled row would keep adding
        // tags from every item it has shown.
        ll_Tag.removeAllViews();
        List<ComboPackageBean.DataBean.ListBean.TagBean> tag = item.getTag();
        // With three or more tags only the first three get chips: subList(0, 3).size() is always
        // 3, so for five tags i runs 0, 1, 2. Fewer tags take the else branch, which makes one
        // chip per tag with the same styling.
        if (item.getTag().size() >= 3) {
            for (int i = 0; i < item.getTag().subList(0, 3).size(); i++) {
                TextView btn = new TextView(mContext);
                btn.setPadding(AppUtils.dpToPx(6.0F), AppUtils.dpToPx(2.0F), AppUtils.dpToPx(6.0F), AppUtils.dpToPx(2.0F));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // The first chip has no left margin, and each later chip sits 10dp after the one
                // before it.
                if (i != 0) {
                    params.setMargins(AppUtils.dpToPx(10.0F), 0, 0, 0);
                }
                btn.setLayoutParams(params);
                btn.setText(tag.get(i).getTag_name());
                btn.setTextSize(10);
                btn.setGravity(Gravity.CENTER);
                btn.setTextColor(Color.parseColor("#2B4A65"));
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.tag_style);

                btn.setBackground(drawable);
                ll_Tag.addView(btn);
            }
        } else {
            for (int i = 0; i < tag.size(); i++) {
                TextView btn = new TextView(mContext);
                btn.setPadding(AppUtils.dpToPx(6.0F), AppUtils.dpToPx(2.0F), AppUtils.dpToPx(6.0F), AppUtils.dpToPx(2.0F));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                if (i != 0) {
                    params.setMargins(AppUtils.dpToPx(10.0F), 0, 0, 0);
                }
                btn.setLayoutParams(params);
                btn.setText(tag.get(i).getTag_name());
                btn.setTextSize(10);
                btn.setGravity(Gravity.CENTER);
                btn.setTextColor(Color.parseColor("#2B4A65"));
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.tag_style);

                btn.setBackground(drawable);
                ll_Tag.addView(btn);
            }
        }
        LinearLayout ll_Teacher_Head = helper.getView(R.id.ll_Teacher_Head);
        // Cleared for the same reason as the tag row, so that teacher views never pile up across
        // rebinds.
        ll_Teacher_Head.removeAllViews();
        if (item.getTeacher().size() >= 3) {
            for (int i = 0; i < item.getTeacher().subList(0, 3).size(); i++) {
                TextView mTextView = new TextView(mContext);
                // Weight 1 makes the teacher views share the row's spare width equally.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
                mTextView.setLayoutParams(params);
                // The margin is set after setLayoutParams, but on the same params object the view
                // holds, so the 8dp right margin still takes effect at layout.
                params.setMargins(0, 0, AppUtils.dpToPx(8.0F), 0);
                mTextView.setText(item.getTeacher().get(i).getName());
                mTextView.setTextSize(12);
                mTextView.setGravity(Gravity.CENTER);
                mTextView.setTextColor(Color.parseColor("#666666"));
                // This padding is 6 raw pixels, not converted from dp like the other sizes here.
                mTextView.setCompoundDrawablePadding(6);
                // The avatar is center-cropped, then cut into a circle, and handed to a target
                // built with this TextView; the load finishes asynchronously, after the view has
                // been added below.
                Glide.with(mContext)
                        .load(item.getTeacher().get(i).getAvatar())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                        .into(new CenterTeacherHeadTarget(this, AppUtils.dpToPx(38.0F), AppUtils.dpToPx(38.0F), mTextView));
                ll_Teacher_Head.addView(mTextView);
            }
        } else {
            for (int i = 0; i < item.getTeacher().size(); i++) {
                TextView mTextView = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
                mTextView.setLayoutParams(params);
                params.setMargins(0, 0, AppUtils.dpToPx(8.0F), 0);
                mTextView.setText(item.getTeacher().get(i).getName());
                mTextView.setTextSize(12);
                mTextView.setGravity(Gravity.CENTER);
                mTextView.setTextColor(Color.parseColor("#666666"));
                mTextView.setCompoundDrawablePadding(6);
                Glide.with(mContext)
                        .load(item.getTeacher().get(i).getAvatar())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                        .into(new CenterTeacherHeadFallbackTarget(this, AppUtils.dpToPx(38.0F), AppUtils.dpToPx(38.0F), mTextView));
                ll_Teacher_Head.addView(mTextView);
            }
            // A spacer is added only when there are fewer than three teachers. With one teacher it
            // has weight 2 and is 80dp wide; with zero or two teachers it has weight 1 and is 40dp
            // wide. For example, two teachers give three children of weight 1 each.
            if (ll_Teacher_Head.getChildCount() == 1) {
                TextView defaultText = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        2.0f
                );
                defaultText.setWidth(AppUtils.dpToPx(80.0F));
                defaultText.setLayoutParams(params);
                ll_Teacher_Head.addView(defaultText);
            } else {
                TextView defaultText = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                );
                defaultText.setWidth(AppUtils.dpToPx(40.0F));
                defaultText.setLayoutParams(params);
                ll_Teacher_Head.addView(defaultText);
            }
        }
        // The current price goes through PriceFormatter, while the old price is only prefixed with
        // ¥.
        helper.setText(R.id.tv_Price, PriceFormatter.format(item.getNow_price()));
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.setText("¥" + item.getPrice());
        // setFlags replaces all paint flags with these two, so the text is drawn struck through
        // and anti-aliased.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }



}
