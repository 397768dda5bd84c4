// Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.PolyvBitRate: the names of the bit rates
// a video offers (流畅, 高清, 超清), the first dfNum of them.
package com.easefun.polyvsdk;

import java.util.Arrays;

public class PolyvBitRate {
    private static final String[] NAMES = {"流畅", "高清", "超清"};

    public static String[] getBitRateNameArray(int dfNum) {
        if (dfNum <= 0) {
            return null;
        }
        return Arrays.copyOf(NAMES, Math.min(dfNum, NAMES.length));
    }
}
