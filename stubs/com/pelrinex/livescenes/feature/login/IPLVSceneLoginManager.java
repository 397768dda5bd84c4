// Stand-in for the live-scenes SDK's login manager interface: the listener a login reports to.
package com.pelrinex.livescenes.feature.login;

public interface IPLVSceneLoginManager {
    interface OnLoginListener<T> {
        void onLoginSuccess(T result);

        void onLoginFailed(String message, Throwable throwable);
    }
}
