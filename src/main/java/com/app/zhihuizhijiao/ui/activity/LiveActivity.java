package com.app.zhihuizhijiao.ui.activity;

import com.app.zhihuizhijiao.bean.LiveDetailBean;

/**
 * 直播详情（带 live_id、classroom_id）。首版代码只打开它，内容由它的任务补全；
 * 大纲页读它的直播详情、课堂 id 和播放类型。
 */
public class LiveActivity extends PlainActivity {
    public LiveDetailBean.DataBean liveDetail;
    public String classroomId;
    public String playType;
}
