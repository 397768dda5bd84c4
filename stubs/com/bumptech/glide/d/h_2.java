// Stand-in for an obfuscated name of Glide (served as com.github.bumptech.glide:glide), as the app calls it:
// RequestOptions, with its setters under the short names the app's code calls (GlideOptions
// overrides each of them); every one hands on to the real RequestOptions method.
package com.bumptech.glide.d;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.k;
import com.bumptech.glide.load.b.s;
import com.bumptech.glide.load.b_2;
import com.bumptech.glide.load.d.a.p;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.j;
import com.bumptech.glide.load.o;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class h_2 extends RequestOptions implements a_2<RequestOptions> {

    /** lock */
    public h_2 M() { return (h_2) lock(); }
    /** optionalCenterCrop */
    public h_2 N() { return (h_2) optionalCenterCrop(); }
    /** optionalFitCenter */
    public h_2 O() { return (h_2) optionalFitCenter(); }
    /** optionalCenterInside */
    public h_2 P() { return (h_2) optionalCenterInside(); }
    /** optionalCircleCrop */
    public h_2 Q() { return (h_2) optionalCircleCrop(); }
    /** autoClone */
    public h_2 a() { return (h_2) autoClone(); }
    /** dontAnimate */
    public h_2 b() { return (h_2) dontAnimate(); }
    /** dontTransform */
    public h_2 c() { return (h_2) dontTransform(); }
    /** disallowHardwareConfig */
    public h_2 d() { return (h_2) disallowHardwareConfig(); }
    /** circleCrop */
    public h_2 e() { return (h_2) circleCrop(); }
    /** fitCenter */
    public h_2 f() { return (h_2) fitCenter(); }
    /** centerInside */
    public h_2 g() { return (h_2) centerInside(); }
    /** centerCrop */
    public h_2 h() { return (h_2) centerCrop(); }

    public h_2 a(float sizeMultiplier) { return (h_2) sizeMultiplier(sizeMultiplier); }
    public h_2 a(boolean flag) { return (h_2) useUnlimitedSourceGeneratorsPool(flag); }
    public h_2 b(boolean skip) { return (h_2) skipMemoryCache(skip); }
    public h_2 c(boolean flag) { return (h_2) useAnimationPool(flag); }
    public h_2 d(boolean flag) { return (h_2) onlyRetrieveFromCache(flag); }

    public h_2 a(int quality) { return (h_2) encodeQuality(quality); }
    public h_2 b(int resourceId) { return (h_2) error(resourceId); }
    public h_2 c(int resourceId) { return (h_2) fallback(resourceId); }
    public h_2 d(int size) { return (h_2) override(size); }
    public h_2 e(int resourceId) { return (h_2) placeholder(resourceId); }
    public h_2 f(int timeoutMs) { return (h_2) timeout(timeoutMs); }
    public h_2 a(long frameTimeMicros) { return (h_2) frame(frameTimeMicros); }
    public h_2 a(int width, int height) { return (h_2) override(width, height); }

    public h_2 b(@Nullable Drawable drawable) { return (h_2) placeholder(drawable); }
    public h_2 c(@Nullable Drawable drawable) { return (h_2) error(drawable); }
    public h_2 d(@Nullable Drawable drawable) { return (h_2) fallback(drawable); }

    public h_2 a(@NonNull s strategy) { return (h_2) diskCacheStrategy(strategy.strategy); }
    public h_2 a(@NonNull k priority) { return (h_2) priority(priority.priority); }
    public h_2 a(@Nullable Resources.Theme theme) { return (h_2) theme(theme); }
    public h_2 a(@NonNull g_2 signature) { return (h_2) signature(signature); }
    public <Y> h_2 a(@NonNull j<Y> option, @NonNull Y value) { return (h_2) set(option.option, value); }
    public h_2 a(@NonNull Class<?> resourceClass) { return (h_2) decode(resourceClass); }
    public h_2 a(@NonNull Bitmap.CompressFormat format) { return (h_2) encodeFormat(format); }
    public h_2 a(@NonNull b_2 format) { return (h_2) format(format.format); }
    public h_2 a(@NonNull p strategy) { return (h_2) downsample(strategy.strategy); }

    public h_2 a(@NonNull o<Bitmap> transformation) { return (h_2) optionalTransform(transformation); }
    public h_2 b(@NonNull o<Bitmap> transformation) { return (h_2) transform(transformation); }
    @SuppressWarnings("unchecked")
    public h_2 a(@NonNull o<Bitmap>... transformations) { return (h_2) transform(transformations); }
    @SuppressWarnings("unchecked")
    public h_2 b(@NonNull o<Bitmap>... transformations) { return (h_2) transforms(transformations); }
    public <Y> h_2 a(@NonNull Class<Y> resourceClass, @NonNull o<Y> transformation) { return (h_2) optionalTransform(resourceClass, transformation); }
    public <Y> h_2 b(@NonNull Class<Y> resourceClass, @NonNull o<Y> transformation) { return (h_2) transform(resourceClass, transformation); }

    /** apply: takes the options of another. */
    public h_2 a(@NonNull a_2<?> other) { return (h_2) apply((BaseRequestOptions<?>) other); }
}
