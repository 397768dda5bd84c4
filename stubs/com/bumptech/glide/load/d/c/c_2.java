// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// DrawableTransitionOptions; d() is its cross-fade.
package com.bumptech.glide.load.d.c;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c_2 {
    private c_2() {
    }

    public static DrawableTransitionOptions d() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
