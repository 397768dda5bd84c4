// Stand-in for the Aliyun player's com.aliyun.player.source.UrlSource: a plain holder of the
// address the app's player view is asked to play.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
