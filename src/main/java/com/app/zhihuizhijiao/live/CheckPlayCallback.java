/*
 * Decides from the play-status response whether a live class may start. It carries the channel,
 * viewer, classroom and live ids so that, when playback is allowed, it can pass them straight to
 * LivePlayLauncher.loginAndPlay. Transport failures are shown as a toast.
 */
package com.app.zhihuizhijiao.live;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import com.app.zhihuizhijiao.api2.AuthActivityCallback;
import com.app.zhihuizhijiao.update.entity.CheckPlayEntity;
import com.app.zhihuizhijiao.utils.ToastHelper;

class CheckPlayCallback extends AuthActivityCallback {
    final  Activity activity;
    final  String  channelId;
    final String  classroomId;
    final  String liveId;
    final String viewerId;

    CheckPlayCallback(Context context, Activity activity, String channelId,String viewerId, String classroomId,String  liveId) {
        super(context);
        this.activity=activity;
        this.channelId=channelId;
        this.viewerId=viewerId;
        this.classroomId=classroomId;
        this.liveId=liveId;
    }

    @Override
    public void onFailureMessage(String error) {
        ToastHelper.show(error);
    }

    @Override
    public void onSuccessBody(String data) {
        Gson gson =new  Gson();
       // Status defaults to 1, so a body that fails to parse or lacks a data object still lets
       // playback start.
       int  status=1;
       try {
           CheckPlayEntity entity = gson.fromJson(data, CheckPlayEntity.class);
           if (entity!=null&&entity.getData()!=null){
               status=entity.getData().getStatus();
           }else {
               status=1;
           }
       } catch (Exception e) {
           status=1;
       }
       // Only a parsed status other than 1, for example 0 or 2, blocks playback and shows the
       // traffic warning toast instead.
       if (status==1){
           LivePlayLauncher.loginAndPlay(activity,channelId,viewerId,classroomId,liveId);
       }else {
           ToastHelper.show("网络流量异常，请联系机构管理员");
       }



    }
}
