/*
 * Receives each part of the home page separately: trial lessons, today's lives, recommended
 * combos, banners, the course library, the current subject and live URL data. It also has hide
 * calls for empty sections and signals for the end of a refresh and the end of loading more.
 * onStatusChanged reports a channel's status by channel id, both as strings.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.AdvertiseBean;
import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.app.zhihuizhijiao.bean.CurriculumBean;
import com.app.zhihuizhijiao.bean.LiveUrlBean;
import com.app.zhihuizhijiao.bean.ToDayLiveBean;
import com.app.zhihuizhijiao.bean.TrialVideoBean;
import com.app.zhihuizhijiao.bean.UserBean;

import java.util.List;

/**
 * 首页视图：HomePagePresenter 把各栏目的数据交给它。
 */
public interface HomePageView {

    void showTrialClasses(List<TrialVideoBean.DataBean.ListBean> trialClasses);

    void showTodayLive(List<ToDayLiveBean.DataBean.ListBean> lives);

    void hideClassList();

    void showRecommendedClasses(List<ComboPackageBean.DataBean.ListBean> list);

    void hideRecommended();

    void showBanners(List<AdvertiseBean.DataBean.ListBean> banners);

    void onCurriculumLoaded(List<CurriculumBean.DataBean.ListBean> library);

    void onSubjectChanged(UserBean.DataBean.SubjectBean subject);

    void onRefreshFinished();

    void onLiveClick(int position);

    void onLoadMoreEnd();

    void onStatusChanged(String channelId, String channelStatus);

    void onLiveUrlLoaded(LiveUrlBean.DataBean dataBean);
}
