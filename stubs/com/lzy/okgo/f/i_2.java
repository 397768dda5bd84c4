// Stand-in for OkGo's DownloadManager under its obfuscated name (com.lzy.okgo.f.i_2, k() =
// getInstance): the same table as com.lzy.okgo.db.DownloadManager.
package com.lzy.okgo.f;

import com.lzy.okgo.db.DownloadManager;

public class i_2 extends DownloadManager {
    private static final i_2 INSTANCE = new i_2();

    public static i_2 k() {
        return INSTANCE;
    }
}
