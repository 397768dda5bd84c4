/*
 * Keeps the banner dots in step with the banner. When scrolling stops, the dot at the banner's
 * current position is drawn as selected and every other dot as plain.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.utils.AppUtils;

import java.util.List;

class HomePageBannerDotScrollListener extends RecyclerView.OnScrollListener {

    final HomePageFragment fragment;
    final List bannerItems;

    HomePageBannerDotScrollListener(HomePageFragment fragment, final List bannerItems) {
        this.fragment = fragment;
        this.bannerItems = bannerItems;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
            // The position is wrapped by the item count, so with 3 banners position 7 selects dot
            // 1. bannerItems must not be empty, because a size of zero makes the remainder throw
            // ArithmeticException.
            int i = fragment.rvBanner.getCurrentPosition() % bannerItems.size();
            for (int j = 0; j < fragment.llDot.getChildCount(); j++) {
                // The selected dot is 10×5 dp with the oval drawable and the others are 5×5 dp.
                // All of them keep the 3 dp left margin they were created with.
                if (j == i) {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(AppUtils.dpToPx(10F), AppUtils.dpToPx(5F));
                    param.setMargins(AppUtils.dpToPx(3F), 0, 0, 0);
                    fragment.llDot.getChildAt(j).setLayoutParams(param);
                    fragment.llDot.getChildAt(j).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.red_oval_style));
                } else {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(AppUtils.dpToPx(5F), AppUtils.dpToPx(5F));
                    param.setMargins(AppUtils.dpToPx(3F), 0, 0, 0);
                    fragment.llDot.getChildAt(j).setLayoutParams(param);
                    fragment.llDot.getChildAt(j).setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.red_dot_style));
                }
            }
        }
        super.onScrollStateChanged(recyclerView, newState);
    }
}
