// Stand-in for an obfuscated name of AndPermission (served as com.yanzhenjie.permission:x): the
// RequestExecutor handed to a rationale, which goes on with the request or cancels it.
package com.yanzhenjie.permission;

public final class e_2 implements RequestExecutor {
    private final RequestExecutor executor;

    public e_2(RequestExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void execute() {
        executor.execute();
    }

    @Override
    public void cancel() {
        executor.cancel();
    }
}
