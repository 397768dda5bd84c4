// Stand-in for OkServer's DownloadListener (obfuscated com.lzy.okserver.a.a_2): a listener with a
// tag a; a = onStart, b = onProgress, c = onError, a(File, …) = onFinish, d = onRemove.
package com.lzy.okserver.a;

import com.lzy.okgo.j.f_2;

import java.io.File;

public abstract class a_2 {
    public final Object a;

    public a_2(Object tag) {
        this.a = tag;
    }

    public abstract void a(f_2 progress);

    public abstract void b(f_2 progress);

    public abstract void c(f_2 progress);

    public abstract void a(File file, f_2 progress);

    public abstract void d(f_2 progress);
}
