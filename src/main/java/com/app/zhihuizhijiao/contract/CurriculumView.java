/*
 * Receives what the course page shows: combo-package lists, a banner image with its link,
 * refreshed course lists, and the end-of-paging and end-of-refresh signals.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.ComboPackageBean;
import com.app.zhihuizhijiao.bean.CurriculumBean;

import java.util.List;

/**
 * 课程页视图：CurriculumPresenter 把课程列表、横幅和刷新结果交给它。
 */
public interface CurriculumView {

    void showCurriculumList(List<ComboPackageBean.DataBean.ListBean> list);

    void showNoMoreData();

    void showBanner(String img, String url);

    void onRefreshData(List<CurriculumBean.DataBean.ListBean> listBeans);

    void finishRefresh();
}
