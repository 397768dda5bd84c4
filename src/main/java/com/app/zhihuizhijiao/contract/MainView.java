/*
 * Receives the main screen's results: user info, the subject groups and a switched subject,
 * version details, download progress as a percentage from 0 to 100, and login and general errors.
 */
package com.app.zhihuizhijiao.contract;

import com.app.zhihuizhijiao.bean.SubjectBean;
import com.app.zhihuizhijiao.bean.UserBean;
import com.app.zhihuizhijiao.bean.VersionBean;

import java.util.List;

/**
 * 主页视图：用户信息、科目列表和切换结果、版本更新与下载进度。
 */
public interface MainView {

    void updateProgress(int progress);

    void showVersionUpdate(VersionBean.DataBean dataBean);

    void onSubjectSwitched(UserBean.DataBean.SubjectBean subjectBean);

    void onLoginFailed();

    void onError(String errorMsg);

    void onUserLoaded(UserBean.DataBean data);

    void onSubjectListLoaded(List<SubjectBean.DataBean> subjects);
}
