// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// a CustomTarget of the given size whose subclasses take the resource in onResourceReady(R, f_2).
package com.bumptech.glide.d.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.d.b.f_2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class e_2<R> extends CustomTarget<R> {

    public e_2(int width, int height) {
        super(width, height);
    }

    @Override
    public final void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
        onResourceReady(resource, transition == null ? null : (f_2<R>) transition::transition);
    }

    public abstract void onResourceReady(@NonNull R resource, @Nullable f_2<? super R> transition);
}
