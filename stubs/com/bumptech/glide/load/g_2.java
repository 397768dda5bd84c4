// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// a cache Key (signature).
package com.bumptech.glide.load;

public interface g_2 extends Key {
}
