// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// a load Priority.
package com.bumptech.glide;

public final class k {
    public final Priority priority;

    public k(Priority priority) {
        this.priority = priority;
    }
}
