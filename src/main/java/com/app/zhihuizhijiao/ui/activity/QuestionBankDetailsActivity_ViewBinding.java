/*
 * Binding for the question-bank page. It fills the title, search box, buy button, tab strip and
 * pager fields, and gives the back, search and buy views their own click listener objects. unbind
 * reverses both, so the views no longer lead back to the activity.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.zhihuizhijiao.R;
import com.flyco.tablayout.SlidingTabLayout;

public class QuestionBankDetailsActivity_ViewBinding implements Unbinder {
  private QuestionBankDetailsActivity target;

  private View viewImgBack;

  private View viewTvSearch;

  private View viewTvBuy;

  @UiThread
  public QuestionBankDetailsActivity_ViewBinding(QuestionBankDetailsActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBankDetailsActivity_ViewBinding(QuestionBankDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_QuestionBank, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new QuestionBankBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_Search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new QuestionBankSearchClickListener(this, target));
    // tv_Buy is both a field and a click target, so it is fetched once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_Buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_Buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new QuestionBankBuyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankDetailsActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.tvBuy = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are detached before the view references are dropped, since the views may outlive
    // this binding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
  }
}
