// Stand-in for OkGo's download progress (com.lzy.okgo.model.Progress, obfuscated f_2): status E
// (0 none, 1 waiting, 2 loading, 3 paused, 4 error, 5 finished), fraction A, file path y, file
// name v, the caller's extra I and the error L.
package com.lzy.okgo.j;

import java.io.Serializable;

public class f_2 implements Serializable {
    public String tag;
    public int E;
    public float A;
    public String y;
    public String v;
    public Serializable I;
    public transient Throwable L;
}
