/*
 * When the choiceness carousel stops scrolling, works out which item is showing, updates the page
 * counter, and restyles the indicator dots. The current dot becomes wide and red, and every other
 * dot becomes small and gray.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.utils.AppUtils;

class NewsTypeScrollListener extends RecyclerView.OnScrollListener {
    final NewsTypeFragment fragment;

    NewsTypeScrollListener(NewsTypeFragment newsTypeFragment) {
        super();
        this.fragment = newsTypeFragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The modulo folds a position that exceeds the data size back into range. For example,
            // position 7 with 5 items gives index 2, which is shown as page 3. Empty data makes
            // the modulo divide by zero and throw ArithmeticException.
            int currentPosition = this.fragment.rvChoiceness.getCurrentPosition() % this.fragment.choicenessAdapter.getData().size();
            this.fragment.tvCurrentPage.setText("" + (currentPosition + 1));
            // Dot index i is compared directly with the item index, so llDot is expected to hold
            // one child per carousel item.
            for (int i = 0; i < this.fragment.llDot.getChildCount(); i++) {
                if (i == currentPosition) {
                    // The current dot gets fresh 10dp by 5dp params. New params are built on every
                    // pass so a dot's earlier width never lingers.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(10.0f), AppUtils.dpToPx(5.0f));
                    layoutParams.setMargins(AppUtils.dpToPx(3.0f), 0, 0, 0);
                    this.fragment.llDot.getChildAt(i).setLayoutParams(layoutParams);
                    this.fragment.llDot.getChildAt(i).setBackground(ContextCompat.getDrawable(this.fragment.getActivity(), R.drawable.red_oval_style));
                } else {
                    // Every other dot is reset to 5dp square, with the same 3dp left margin, so
                    // the spacing stays even.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(5.0f), AppUtils.dpToPx(5.0f));
                    layoutParams.setMargins(AppUtils.dpToPx(3.0f), 0, 0, 0);
                    this.fragment.llDot.getChildAt(i).setLayoutParams(layoutParams);
                    this.fragment.llDot.getChildAt(i).setBackground(ContextCompat.getDrawable(this.fragment.getActivity(), R.drawable.gray_dot_style));
                }
            }
        }
        super.onScrollStateChanged(recyclerView, newState);
    }
}
