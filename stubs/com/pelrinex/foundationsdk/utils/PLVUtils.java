// Stand-in for the live SDK's PLVUtils: the device's Android id.
package com.pelrinex.foundationsdk.utils;

import android.content.Context;
import android.provider.Settings;

public final class PLVUtils {
    private PLVUtils() {
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
