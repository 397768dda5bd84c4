/*
 * Wraps another PLVTRTCEventListener and relays each room, stream, publishing, network,
 * custom-message and screen-capture callback to it with the arguments unchanged. The wrapped
 * listener is fixed at construction and shared by every method, so all events reach one target.
 * Being abstract, the class is meant to be subclassed: a subclass overrides only the callbacks it
 * needs to observe or alter, and either calls super to keep the event reaching the wrapped
 * listener or leaves it out to swallow it.
 */
package com.pelrinex.linkmic.processor.delegate;

import android.os.Bundle;

import com.pelrinex.rtc.trtc.PLVTRTCDef;
import com.pelrinex.rtc.trtc.PLVTRTCEventListener;

import java.util.ArrayList;

/**
 * 委托给另一个PLVTRTCEventListener实现的事件监听
 */
public abstract class DelegatingEventListener extends PLVTRTCEventListener {

    /**
     * Receives every relayed call. Only the constructor sets it, and no method checks it, so it
     * must be non-null or the first callback throws NullPointerException.
     */
    private PLVTRTCEventListener listener;

    /**
     * The reference is stored as given, not copied, so state the caller keeps in that listener
     * stays shared with this wrapper.
     */
    public DelegatingEventListener(PLVTRTCEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEnterRoom(long elapsed) {
        listener.onEnterRoom(elapsed);
    }

    @Override
    public void onExitRoom(int reason) {
        listener.onExitRoom(reason);
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        listener.onError(errCode, errMsg, extraInfo);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        listener.onWarning(warningCode, warningMsg, extraInfo);
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        listener.onSwitchRole(errCode, errMsg);
    }

    @Override
    public void onSwitchRoom(int errCode, String errMsg) {
        listener.onSwitchRoom(errCode, errMsg);
    }

    @Override
    public void onAudioRouteChanged(int newAudioRoute, int oldAudioRoute) {
        listener.onAudioRouteChanged(newAudioRoute, oldAudioRoute);
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        listener.onUserSubStreamAvailable(userId, available);
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        listener.onUserVideoAvailable(userId, available);
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        listener.onUserAudioAvailable(userId, available);
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        listener.onFirstVideoFrame(userId, streamType, width, height);
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        listener.onFirstAudioFrame(userId);
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        listener.onSendFirstLocalVideoFrame(streamType);
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        listener.onSendFirstLocalAudioFrame();
    }

    @Override
    public void onStartPublishing(int err, String errMsg) {
        listener.onStartPublishing(err, errMsg);
    }

    @Override
    public void onStopPublishing(int err, String errMsg) {
        listener.onStopPublishing(err, errMsg);
    }

    @Override
    public void onStartPublishCDNStream(int err, String errMsg) {
        listener.onStartPublishCDNStream(err, errMsg);
    }

    @Override
    public void onStopPublishCDNStream(int err, String errMsg) {
        listener.onStopPublishCDNStream(err, errMsg);
    }

    @Override
    public void onSetMixTranscodingConfig(int err, String errMsg) {
        listener.onSetMixTranscodingConfig(err, errMsg);
    }

    @Override
    public void onMicDidReady() {
        listener.onMicDidReady();
    }

    @Override
    public void onCameraDidReady() {
        listener.onCameraDidReady();
    }

    @Override
    public void onUserVoiceVolume(ArrayList<PLVTRTCDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        listener.onUserVoiceVolume(userVolumes, totalVolume);
    }

    @Override
    public void onNetworkQuality(PLVTRTCDef.TRTCQuality trtcQuality, ArrayList<PLVTRTCDef.TRTCQuality> arrayList) {
        listener.onNetworkQuality(trtcQuality, arrayList);
    }

    @Override
    public void onConnectionLost() {
        listener.onConnectionLost();
    }

    @Override
    public void onTryToReconnect() {
        listener.onTryToReconnect();
    }

    @Override
    public void onConnectionRecovery() {
        listener.onConnectionRecovery();
    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
        listener.onConnectOtherRoom(userId, errCode, errMsg);
    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
        listener.onDisConnectOtherRoom(errCode, errMsg);
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        listener.onRemoteUserEnterRoom(userId);
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        listener.onRemoteUserLeaveRoom(userId, reason);
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        listener.onRecvCustomCmdMsg(userId, cmdID, seq, message);
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
        listener.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {
        listener.onRecvSEIMsg(userId, data);
    }

    /**
     * Screen-capture events, like the rest, go straight through; a subclass that tracks capture
     * state can override these four and still call super.
     */
    public void onScreenCaptureStarted() {
        listener.onScreenCaptureStarted();
    }

    public void onScreenCapturePaused() {
        listener.onScreenCapturePaused();
    }

    public void onScreenCaptureResumed() {
        listener.onScreenCaptureResumed();
    }

    public void onScreenCaptureStopped(int reason) {
        listener.onScreenCaptureStopped(reason);
    }
}
