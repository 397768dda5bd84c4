/*
 * Binds one combo package row like the course center list, adding a countdown panel and a purchase
 * count. The panel is shown only when the discount parses to a positive number, but each bind
 * starts a CountdownTimer on the row's timer TextView toward the item's end time. Timers are kept
 * in a map keyed by that TextView, so a recycled row stops its previous timer before a new one
 * replaces it. stopCountdowns stops and drops all of them. Tags and teachers are rebuilt on each
 * bind, capped at three each, and a fixed-width spacer follows when there are fewer than three
 * teachers.
 */
package com.app.zhihuizhijiao.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.app.zhihuizhijiao.utils.AppUtils;
import com.app.zhihuizhijiao.utils.CountdownTimer;
import com.app.zhihuizhijiao.utils.PriceFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class CurriculumAdapter extends BaseQuickAdapter<ComboPackageBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Holds one timer per timer TextView, not per item; because holders are reused, there is at
     * most one entry for each row view that has been bound.
     */
    private HashMap<TextView, CountdownTimer> countdownTimers = new HashMap<>();

    /**
     * 停止所有行的倒计时（列表销毁时）。
     */
    public void stopCountdowns() {
        for (CountdownTimer timer : countdownTimers.values()) {
            timer.stop();
        }
        // Emptying the map means later binds start from nothing; convert refills it as rows are
        // bound again.
        countdownTimers.clear();
    }

    public CurriculumAdapter(int layoutResId, @Nullable List<ComboPackageBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, ComboPackageBean.DataBean.ListBean item) {
        // The discount must be a numeric string; a missing one, zero or less hides the countdown.
        if (!TextUtils.isEmpty(item.getDiscount()) && Double.parseDouble(item.getDiscount()) > 0) {
            helper.getView(R.id.layout_djs).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.layout_djs).setVisibility(View.GONE);
        }
        final TextView tv_timer = helper.getView(R.id.tv_timer);
        // The previous item's timer on this view is stopped before the map entry is replaced; once
        // replaced, stopCountdowns could no longer reach it.
        if (countdownTimers.get(tv_timer) != null) {
            countdownTimers.get(tv_timer).stop();
        }
        CountdownTimer countdownTimer = new CountdownTimer(tv_timer);
        countdownTimers.put(tv_timer, countdownTimer);
        // The timer is started on every bind, even when the panel above has been set to GONE.
        countdownTimer.start(item.getEnd_time());

        helper.setText(R.id.tv_Type_Tag, item.getSubject_name());
        helper.setText(R.id.tv_Recommend_Class_Title, item.getName());
        LinearLayout ll_Tag = helper.getView(R.id.ll_Tag);
        ll_Tag.removeAllViews();
        String number = item.getNumber();
        // A null or empty count is shown as "0人已购买".
        helper.setText(R.id.tv_Apply, (TextUtils.isEmpty(number) ? "0" : number) + "人已购买");
        List<ComboPackageBean.DataBean.ListBean.TagBean> tag = item.getTag();
        // Uses the same three-chip cap as above: subList(0, 3) always has size 3, so only the
        // first three tags appear, and fewer tags get one chip each in the else branch.
        if (item.getTag().size() >= 3) {
            for (int i = 0; i < item.getTag().subList(0, 3).size(); i++) {
                TextView btn = new TextView(mContext);
                btn.setPadding(AppUtils.dpToPx(6.0F), AppUtils.dpToPx(2.0F), AppUtils.dpToPx(6.0F), AppUtils.dpToPx(2.0F));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Only chips after the first get a 10dp left margin.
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
        ll_Teacher_Head.removeAllViews();
        // Unlike the course center list, these params have no weight, so each teacher view takes
        // only its wrapped width.
        if (item.getTeacher().size() >= 3) {
            for (int i = 0; i < item.getTeacher().subList(0, 3).size(); i++) {
                TextView mTextView = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                mTextView.setLayoutParams(params);
                // The margin is changed on the params object the view already holds, so the 8dp
                // right margin still applies at layout.
                params.setMargins(0, 0, AppUtils.dpToPx(8.0F), 0);
                mTextView.setText(item.getTeacher().get(i).getName());
                mTextView.setTextSize(12);
                mTextView.setGravity(Gravity.CENTER);
                mTextView.setTextColor(Color.parseColor("#999999"));
                // The gap between the avatar drawable and the name is 3dp converted to pixels.
                mTextView.setCompoundDrawablePadding(AppUtils.dpToPx(3.0F));
                Glide.with(mContext)
                        .load(item.getTeacher().get(i).getAvatar())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                        .into(new CurriculumTeacherAvatarTarget(this, AppUtils.dpToPx(38.0F), AppUtils.dpToPx(38.0F), mTextView));
                ll_Teacher_Head.addView(mTextView);
            }
        } else {
            for (int i = 0; i < item.getTeacher().size(); i++) {
                TextView mTextView = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                mTextView.setLayoutParams(params);
                // With fewer than three teachers the right margin is 5dp instead of 8dp.
                params.setMargins(0, 0, AppUtils.dpToPx(5.0F), 0);
                mTextView.setText(item.getTeacher().get(i).getName());
                mTextView.setTextSize(12);
                mTextView.setGravity(Gravity.CENTER);
                mTextView.setTextColor(Color.parseColor("#999999"));
                mTextView.setCompoundDrawablePadding(AppUtils.dpToPx(3.0F));
                Glide.with(mContext)
                        .load(item.getTeacher().get(i).getAvatar())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()))
                        .into(new CurriculumTeacherAvatarFallbackTarget(this, AppUtils.dpToPx(38.0F), AppUtils.dpToPx(38.0F), mTextView));
                ll_Teacher_Head.addView(mTextView);
            }
            // One teacher gets an 80dp spacer, while zero or two teachers get a 38dp spacer.
            // Neither has a weight, so each only adds fixed width after the names.
            if (ll_Teacher_Head.getChildCount() == 1) {
                TextView defaultText = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                defaultText.setWidth(AppUtils.dpToPx(80.0F));
                defaultText.setLayoutParams(params);
                ll_Teacher_Head.addView(defaultText);
            } else {
                TextView defaultText = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                defaultText.setWidth(AppUtils.dpToPx(38.0F));
                defaultText.setLayoutParams(params);
                ll_Teacher_Head.addView(defaultText);
            }
        }
        // The current price goes through PriceFormatter, while the old price is shown as ¥
        // followed by the raw value.
        helper.setText(R.id.tv_Price, PriceFormatter.format(item.getNow_price()));
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.setText("¥" + item.getPrice());
        // setFlags replaces every paint flag with these two, giving struck-through, anti-aliased
        // text on recycled rows as well.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
