// Stand-in for OkServer's OkDownload under its obfuscated name (com.lzy.okserver.b_2): b() =
// getInstance, c() = getTaskMap, a(list) = restore, e() = pauseAll.
package com.lzy.okserver;

import com.lzy.okgo.j.f_2;
import com.lzy.okserver.a.j;

import java.util.List;

public class b_2 extends OkDownload {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 b() {
        return INSTANCE;
    }

    public static List<j> a(List<f_2> progressList) {
        return restoreTasks(progressList);
    }
}
