// Stand-in for an obfuscated name of FileDownloader (served as com.liulishuo.filedownloader:library),
// as the app calls it: e() is the downloader, a(url) makes a download task (on the app.server
// machine when that is set), b() pauses every task.
package com.liulishuo.filedownloader;

public final class E {
    private final FileDownloader downloader;

    private E(FileDownloader downloader) {
        this.downloader = downloader;
    }

    public static E e() {
        return new E(FileDownloader.getImpl());
    }

    public BaseDownloadTask a(String url) {
        return downloader.create(onServer(url));
    }

    /** Like the OkGo stand-in: with app.server set, the file comes from that server (same path). */
    private static String onServer(String url) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        okhttp3.HttpUrl to = okhttp3.HttpUrl.get(server);
        return okhttp3.HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public void b() {
        downloader.pauseAll();
    }
}
