/*
 * Runnable that empties Glide's in-memory caches for the given context when it runs; Glide
 * requires this call on the main thread.
 */
package com.app.zhihuizhijiao.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

class ClearMemoryTask implements Runnable {
  final ClearCallback owner;
  final Context appContext;

  ClearMemoryTask(ClearCallback owner, Context appContext) {
    this.owner = owner;
    this.appContext = appContext;
  }

  @Override
  public void run() {
    Glide.get(appContext).clearMemory();
  }
}
