/*
 * Receives the profile page's data: the full user reply, sign-in state as an int, learning totals
 * and records, and the number returned by a successful sign-in.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.LearningRecordBean;
import com.app.zhihuizhijiao.bean.LearningTotalBean;
import com.app.zhihuizhijiao.bean.UserBean;

import java.util.List;

/**
 * “我的”页视图：用户信息、签到状态和学习数据。
 */
public interface MineView {

    void showUserInfo(UserBean userBean);

    void showSignInState(int state);

    void onLearningTotal(LearningTotalBean.DataBean data);

    void onLearningRecords(List<LearningRecordBean.DataBean.ListBean> data);

    void onSignInSuccess(int number);
}
