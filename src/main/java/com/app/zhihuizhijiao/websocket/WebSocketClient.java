/*
 * A library client subclass that only passes the server URI up; subclasses still supply the event
 * callbacks.
 */
package com.app.zhihuizhijiao.websocket;

import java.net.URI;

/**
 * 聊天用的 WebSocket 连接（Java-WebSocket）
 */
public abstract class WebSocketClient extends org.java_websocket.client.WebSocketClient {

    public WebSocketClient(URI serverUri) {
        super(serverUri);
    }
}
