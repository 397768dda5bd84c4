// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// the common type of request options (BaseRequestOptions), which h_2 is.
package com.bumptech.glide.d;

public interface a_2<T> {
}
