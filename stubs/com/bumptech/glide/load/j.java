// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// an Option with its value type.
package com.bumptech.glide.load;

public final class j<T> {
    public final Option<T> option;

    public j(Option<T> option) {
        this.option = option;
    }
}
