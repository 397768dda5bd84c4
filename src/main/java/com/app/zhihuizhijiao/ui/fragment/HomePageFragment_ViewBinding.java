/*
 * Connects the home page fragment's views from the inflated layout and gives its clickable views
 * click listeners built with this binding and the fragment. The constructor looks up each required
 * view by id and stores it in the fragment's field. Clickable views are also kept in private
 * fields here, so unbind can detach their listeners later. The two header views share one listener
 * type, the three "more" links another, and the five shortcut entries a third. unbind must run
 * exactly once, and it leaves both the fragment's fields and the held views null.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.custom_view.AutoRecyclerViewPager;
import com.app.zhihuizhijiao.ui.custom_view.PullDownRefreshLayout;

/**
 * 绑定首页的控件；头部、“更多”和快捷入口的点击分别交给三个防抖监听，都转到 onViewClicked。
 */
public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private HomePageFragment target;

    /**
     * Clickable views kept so unbind can remove their listeners. For audition, exercise, personal
     * center and live, these fields are the only references held here, because those views are not
     * stored on the fragment.
     */
    private View viewSearch;
    private View viewSubjectName;
    private View viewMoreRecommendedClass;
    private View viewMoreClass;
    private View viewMoreLive;
    private View viewService;
    private View viewAudition;
    private View viewExercise;
    private View viewPersonalCenter;
    private View viewLive;

    /**
     * Must run on the UI thread with a source view that contains every id below.
     * Utils.findRequiredView throws when an id is missing, and the string argument names the field
     * or method for that error message.
     */
    @UiThread
    public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the looked-up view before that view is cast,
        // stored and given a listener.
        View view;
        target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_Expand, "field 'imgExpand'", ImageView.class);
        target.pullDownRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_Down_RefreshLayout, "field 'pullDownRefreshLayout'", PullDownRefreshLayout.class);
        target.nsHomePage = Utils.findRequiredViewAsType(source, R.id.ns_Home_Page, "field 'nsHomePage'", NestedScrollView.class);
        // Clickable views are first found untyped. The same object is then cast into the fragment
        // field, remembered for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.tv_Search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_Search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        // Search and subject name both get a header listener, with a separate instance for each
        // view.
        view.setOnClickListener(new HomePageHeaderClickListener(this, target));
        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
        target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_Banner, "field 'rvBanner'", AutoRecyclerViewPager.class);
        target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_Dot, "field 'llDot'", LinearLayout.class);
        target.rvRecommended = Utils.findRequiredViewAsType(source, R.id.rv_Recommended, "field 'rvRecommended'", RecyclerView.class);
        target.llRecommended = Utils.findRequiredViewAsType(source, R.id.ll_Recommended, "field 'llRecommended'", LinearLayout.class);
        target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_Class, "field 'rvClass'", RecyclerView.class);
        target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_Class, "field 'llClass'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_Subject_Name, "field 'llSubjectName' and method 'onViewClicked'");
        target.llSubjectName = Utils.castView(view, R.id.ll_Subject_Name, "field 'llSubjectName'", LinearLayout.class);
        viewSubjectName = view;
        view.setOnClickListener(new HomePageHeaderClickListener(this, target));
        target.imgSingleBanner = Utils.findRequiredViewAsType(source, R.id.img_Single_Banner, "field 'imgSingleBanner'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_Title, "field 'llTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_More_Recommended_Class, "field 'tvMoreRecommendedClass' and method 'onViewClicked'");
        target.tvMoreRecommendedClass = Utils.castView(view, R.id.tv_More_Recommended_Class, "field 'tvMoreRecommendedClass'", TextView.class);
        viewMoreRecommendedClass = view;
        // All three "more" links use HomePageMoreClickListener, each with its own instance.
        view.setOnClickListener(new HomePageMoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_More_Class, "field 'tvMoreClass' and method 'onViewClicked'");
        target.tvMoreClass = Utils.castView(view, R.id.tv_More_Class, "field 'tvMoreClass'", TextView.class);
        viewMoreClass = view;
        view.setOnClickListener(new HomePageMoreClickListener(this, target));
        target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_Live, "field 'llLive'", LinearLayout.class);
        target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_Live, "field 'rvLive'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_More_Live, "field 'tvMoreLive' and method 'onViewClicked'");
        target.tvMoreLive = Utils.castView(view, R.id.tv_More_Live, "field 'tvMoreLive'", TextView.class);
        viewMoreLive = view;
        view.setOnClickListener(new HomePageMoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_Service, "field 'tvService' and method 'onViewClicked'");
        target.tvService = Utils.castView(view, R.id.tv_Service, "field 'tvService'", TextView.class);
        viewService = view;
        // Service is the only shortcut that is also stored on the fragment.
        view.setOnClickListener(new HomePageShortcutClickListener(this, target));
        // Audition, exercise, personal center and live are looked up only for their clicks, so the
        // error text names just the method.
        view = Utils.findRequiredView(source, R.id.tv_Audition, "method 'onViewClicked'");
        viewAudition = view;
        view.setOnClickListener(new HomePageShortcutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_Exercise, "method 'onViewClicked'");
        viewExercise = view;
        view.setOnClickListener(new HomePageShortcutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_Personal_Center, "method 'onViewClicked'");
        viewPersonalCenter = view;
        view.setOnClickListener(new HomePageShortcutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_Live, "method 'onViewClicked'");
        viewLive = view;
        view.setOnClickListener(new HomePageShortcutClickListener(this, target));
    }

    /**
     * Clears the fragment's view fields and removes every stored click listener. This way the
     * listeners, which hold this binding and the fragment, no longer hang off the views. A second
     * call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomePageFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgExpand = null;
        target.pullDownRefreshLayout = null;
        target.nsHomePage = null;
        target.tvSearch = null;
        target.tvSubjectName = null;
        target.rvBanner = null;
        target.llDot = null;
        target.rvRecommended = null;
        target.llRecommended = null;
        target.rvClass = null;
        target.llClass = null;
        target.llSubjectName = null;
        target.imgSingleBanner = null;
        target.llTitle = null;
        target.tvMoreRecommendedClass = null;
        target.tvMoreClass = null;
        target.llLive = null;
        target.rvLive = null;
        target.tvMoreLive = null;
        target.tvService = null;

        // Listeners are removed through the remembered views, since four of these views have no
        // field on the fragment.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewSubjectName.setOnClickListener(null);
        viewSubjectName = null;
        viewMoreRecommendedClass.setOnClickListener(null);
        viewMoreRecommendedClass = null;
        viewMoreClass.setOnClickListener(null);
        viewMoreClass = null;
        viewMoreLive.setOnClickListener(null);
        viewMoreLive = null;
        viewService.setOnClickListener(null);
        viewService = null;
        viewAudition.setOnClickListener(null);
        viewAudition = null;
        viewExercise.setOnClickListener(null);
        viewExercise = null;
        viewPersonalCenter.setOnClickListener(null);
        viewPersonalCenter = null;
        viewLive.setOnClickListener(null);
        viewLive = null;
    }
}
