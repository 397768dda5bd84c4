// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// a DiskCacheStrategy.
package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class s {
    public final DiskCacheStrategy strategy;

    public s(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
