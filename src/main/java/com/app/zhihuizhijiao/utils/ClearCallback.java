package com.app.zhihuizhijiao.utils;

/**
 * Owner of a ClearMemoryTask: whoever has the image memory cache cleared.
 */
interface ClearCallback {
}
