package com.app.zhihuizhijiao.utils;

/**
 * EventBus 消息：type 选择主页的标签页（0 首页 … 4 我的）。
 */
public class EventMessage {
    /**
     * The type is fixed at construction. Receivers pick the tab from getType.
     */
    private final int type;

    public EventMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
