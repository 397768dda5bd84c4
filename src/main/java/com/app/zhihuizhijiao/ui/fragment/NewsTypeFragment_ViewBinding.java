/*
 * The constructor first looks up the carousel container, the carousel, the page counter and the
 * dot strip. It then finds each tag view, casts it into a fragment field and also keeps it as a
 * plain View so that unbind can remove its listener. The news list is bound last. Each tag gets
 * its own listener class, built with this binding and the fragment. unbind nulls every fragment
 * field and then clears the three listeners; it may run only once.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.custom_view.AutoRecyclerViewPager;

/**
 * Binds the carousel, the tag buttons and the news list into the fragment; each tag button
 * sends its clicks to onViewClicked.
 */
public class NewsTypeFragment_ViewBinding implements Unbinder {
  private NewsTypeFragment target;

  private View viewTvTagAll;

  private View viewTvTagHot;

  private View viewTvTagNew;

  @UiThread
  public NewsTypeFragment_ViewBinding(final NewsTypeFragment target, View source) {
    this.target = target;

    View view;
    // The fragment declares rlChoiceness as a plain View, so findRequiredView is used without a
    // type check.
    target.rlChoiceness = Utils.findRequiredView(source, R.id.rl_Choiceness, "field 'rlChoiceness'");
    target.rvChoiceness = Utils.findRequiredViewAsType(source, R.id.rv_Choiceness, "field 'rvChoiceness'", AutoRecyclerViewPager.class);
    target.tvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_Current_Page, "field 'tvCurrentPage'", TextView.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_Dot, "field 'llDot'", LinearLayout.class);
    // findRequiredView throws when the id is missing, and castView then throws if the view is not
    // a TextView; each error names the field.
    view = Utils.findRequiredView(source, R.id.tv_Tag_All, "field 'tvTagAll' and method 'onViewClicked'");
    target.tvTagAll = Utils.castView(view, R.id.tv_Tag_All, "field 'tvTagAll'", TextView.class);
    viewTvTagAll = view;
    view.setOnClickListener(new NewsTypeTagAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Tag_Hot, "field 'tvTagHot' and method 'onViewClicked'");
    target.tvTagHot = Utils.castView(view, R.id.tv_Tag_Hot, "field 'tvTagHot'", TextView.class);
    viewTvTagHot = view;
    view.setOnClickListener(new NewsTypeTagHotClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Tag_New, "field 'tvTagNew' and method 'onViewClicked'");
    target.tvTagNew = Utils.castView(view, R.id.tv_Tag_New, "field 'tvTagNew'", TextView.class);
    viewTvTagNew = view;
    view.setOnClickListener(new NewsTypeTagNewClickListener(this, target));
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_News, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTypeFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlChoiceness = null;
    target.rvChoiceness = null;
    target.tvCurrentPage = null;
    target.llDot = null;
    target.tvTagAll = null;
    target.tvTagHot = null;
    target.tvTagNew = null;
    target.rvNews = null;

    // The listeners are cleared last, through the saved views, because the fragment's tag fields
    // are already null at this point.
    viewTvTagAll.setOnClickListener(null);
    viewTvTagAll = null;
    viewTvTagHot.setOnClickListener(null);
    viewTvTagHot = null;
    viewTvTagNew.setOnClickListener(null);
    viewTvTagNew = null;
  }
}
