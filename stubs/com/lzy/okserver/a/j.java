// Stand-in for OkServer's DownloadTask under its obfuscated name (com.lzy.okserver.a.j).
package com.lzy.okserver.a;

import com.lzy.okgo.j.f_2;
import com.lzy.okserver.download.DownloadTask;

public class j extends DownloadTask {
    public j(f_2 progress) {
        super(progress);
    }
}
