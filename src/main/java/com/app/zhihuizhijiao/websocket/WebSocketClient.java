package com.app.zhihuizhijiao.websocket;

import org.java_websocket.enums.ReadyState;

import java.net.URI;

/**
 * 聊天用的 WebSocket 连接（Java-WebSocket），f() 是连接状态
 */
public abstract class WebSocketClient extends org.java_websocket.client.WebSocketClient {

    public WebSocketClient(URI serverUri) {
        super(serverUri);
    }

    public ReadyState f() {
        return getReadyState();
    }
}
