/*
 * Checks that isVersionNewer compares dotted versions number by number, so 10 beats 9, and a
 * missing trailing part counts as zero, making 2.0.0 not newer than 2.0.
 */
package com.app.zhihuizhijiao.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppUtilsTest {

    @Test
    public void versionsCompareNumberByNumber() {
        assertTrue(AppUtils.isVersionNewer("1.10.0", "1.9.9"));
        assertTrue(AppUtils.isVersionNewer("2.0.1", "2.0"));
        assertFalse(AppUtils.isVersionNewer("2.0.0", "2.0"));
        assertFalse(AppUtils.isVersionNewer("1.0.1", "1.0.2"));
    }
}
