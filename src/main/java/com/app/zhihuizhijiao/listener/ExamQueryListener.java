package com.app.zhihuizhijiao.listener;

/**
 * Listener of a request that is only declared (see the api interface that takes it); nothing
 * calls back through it yet.
 */
public interface ExamQueryListener {
}
