// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves, under the obfuscated
// name the app calls: RichText. e() is recycle(), which frees the images rich texts hold before
// the app exits; this stand-in renders none, so there is nothing to free.
package com.zzhoujay.richtext;

public final class e_2 {
    private e_2() {
    }

    public static void e() {
    }
}
