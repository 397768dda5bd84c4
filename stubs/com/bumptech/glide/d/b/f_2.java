// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// a Transition handed to a target with its resource.
package com.bumptech.glide.d.b;

import com.bumptech.glide.request.transition.Transition;

public interface f_2<R> extends Transition<R> {
}
