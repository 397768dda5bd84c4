// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// Glide's entry point; hands on to Glide.with.
package com.bumptech.glide;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static RequestManager c(Context context) {
        return Glide.with(context);
    }
}
