/*
 * Chooses between the first-run guide and the splash path. When the stored guideFinished flag is
 * "1", it waits SPLASH_DELAY and then runs a LaunchRunnable; otherwise it puts three
 * GuideFragments into the pager. As the LaunchView, it offers showScreen, which shows the ad in a
 * WebView and redirects to the main page after the ad's time or SCREEN_SECONDS, and openMain,
 * which redirects at once. All delayed work goes through one main-thread handler that onDestroy
 * clears, and the guide flag is saved there only when AppUtils.guideFinished is true.
 */
package com.app.zhihuizhijiao.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.base.BaseActivity;
import com.app.zhihuizhijiao.contract.LaunchView;
import com.app.zhihuizhijiao.presenter.LaunchPresenter;
import com.app.zhihuizhijiao.ui.fragment.GuideFragment;
import com.app.zhihuizhijiao.update.entity.ScreenEntity;
import com.app.zhihuizhijiao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页：第一次启动显示三页引导，之后先显示启动广告再进入首页。
 */
public class LaunchActivity extends BaseActivity implements LaunchView {

    /** 启动页停留的时间（毫秒），之后取启动广告 */
    static final long SPLASH_DELAY = 1000;
    /** 广告没有给出显示时长时的秒数 */
    static final long SCREEN_SECONDS = 3;

    WebView webScreen;
    ViewPager vpGuide;

    LaunchPresenter presenter;

    /**
     * Filled only on the guide path; GuidePagerAdapter and GuidePageChangeListener read it by
     * index.
     */
    final List<GuideFragment> guideFragments = new ArrayList<>();

    /**
     * Shared with LaunchAdClickListener, which clears it before redirecting.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutResID() {
        return R.layout.activity_launch;
    }

    @Override
    public void initView() {
        webScreen = findViewById(R.id.web_Screen);
        vpGuide = findViewById(R.id.vp_Guide);
        presenter = new LaunchPresenter(this);
        // 引导页只在没有看完过时显示
        if ("1".equals(AppUtils.getSpString("guideFinished"))) {
            handler.postDelayed(new LaunchRunnable(this), SPLASH_DELAY);
        } else {
            showGuide();
        }
    }

    private void showGuide() {
        for (int i = 0; i < 3; i++) {
            guideFragments.add(new GuideFragment());
        }
        vpGuide.setVisibility(View.VISIBLE);
        vpGuide.setAdapter(new GuidePagerAdapter(this));
        vpGuide.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    public void showScreen(ScreenEntity.ScreenItem item) {
        webScreen.setVisibility(View.VISIBLE);
        webScreen.setWebViewClient(new LaunchWebViewClient(this));
        webScreen.loadUrl(item.getImg());
        webScreen.setOnClickListener(new LaunchAdClickListener(this, item.getJump_value()));
        // A time of 0 or less falls back to SCREEN_SECONDS: a time of 5 waits 5000 ms, a time of 0
        // waits 3000 ms.
        long seconds = item.getTime() > 0 ? item.getTime() : SCREEN_SECONDS;
        handler.postDelayed(new LaunchMainRedirectRunnable(this), seconds * 1000);
    }

    @Override
    public void openMain() {
        handler.post(new LaunchMainRedirectRunnable(this));
    }

    @Override
    protected void onDestroy() {
        // Drops the pending splash and redirect runnables so that none of them runs after the page
        // is gone.
        handler.removeCallbacksAndMessages(null);
        presenter.onDestroy();
        // 引导页最后一页进入登录时记下，下次启动不再显示
        if (AppUtils.guideFinished) {
            AppUtils.putSpString("guideFinished", "1");
        }
        super.onDestroy();
    }
}
