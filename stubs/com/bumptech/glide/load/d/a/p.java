// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// a DownsampleStrategy.
package com.bumptech.glide.load.d.a;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class p {
    public final DownsampleStrategy strategy;

    public p(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
