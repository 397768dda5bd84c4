/*
 * A single callback delivering the list of news categories.
 */
package com.app.zhihuizhijiao.listener;

import com.app.zhihuizhijiao.bean.NewTypeBean;

import java.util.List;

/**
 * 资讯分类回调
 */
public interface NewTypeListener {

    void onNewTypesLoaded(List<NewTypeBean.DataBean> types);
}
