// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// a Transformation.
package com.bumptech.glide.load;

public interface o<T> extends Transformation<T> {
}
