/*
 * Delivers the feedback types, an upload key and token pair, and the signal that a feedback was
 * submitted.
 */
package com.app.zhihuizhijiao.listener;

import com.app.zhihuizhijiao.bean.TypeListBean;

import java.util.List;

/**
 * 试题反馈回调
 */
public interface FeedbackListener {

    void onFeedbackTypesLoaded(List<TypeListBean.DataBean> types);

    void onUploadTokenLoaded(String key, String uploadToken);

    void onFeedbackSubmitted();
}
