// Stand-in for an obfuscated name of FileDownloader (served as com.liulishuo.filedownloader:library),
// as the app calls it: e() is the downloader, a(url) makes a download task, b() pauses every task.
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
        return downloader.create(url);
    }

    public void b() {
        downloader.pauseAll();
    }
}
