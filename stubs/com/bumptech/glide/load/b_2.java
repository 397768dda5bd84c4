// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// a DecodeFormat.
package com.bumptech.glide.load;

public final class b_2 {
    public final DecodeFormat format;

    public b_2(DecodeFormat format) {
        this.format = format;
    }
}
