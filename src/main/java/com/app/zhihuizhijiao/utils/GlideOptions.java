package com.app.zhihuizhijiao.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.d.a_2;
import com.bumptech.glide.load.b_2;

/**
 * Typed request options. Every override narrows the return type, so chained calls keep returning
 * GlideOptions rather than the base type.
 */
public final class GlideOptions extends com.bumptech.glide.d.h_2 implements Cloneable {
  private static GlideOptions centerCropInstance;
  private static GlideOptions fitCenterInstance;
  private static GlideOptions noCrossFadeInstance;
  private static GlideOptions noTransformInstance;
  private static GlideOptions noAnimateInstance;
  private static GlideOptions noHardwareInstance;

  /**
   * Each with* factory starts from a new instance, so the options it returns are never shared.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withDiskCacheStrategy(
      @NonNull com.bumptech.glide.load.b.s diskCacheStrategy) {
    return new GlideOptions().a(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withFallback(@Nullable Drawable drawable) {
    return new GlideOptions().d(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withPriority(
      @NonNull com.bumptech.glide.k priority) {
    return new GlideOptions().a(priority);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withTransformation(@NonNull com.bumptech.glide.load.o<Bitmap> transformation) {
    return new GlideOptions().b(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withPlaceholder(@Nullable Drawable drawable) {
    return new GlideOptions().b(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withCompressFormat(
      @NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().a(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withDecodeFormat(@NonNull b_2 format) {
    return new GlideOptions().a(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withOverrideSize(int width, int height) {
    return new GlideOptions().a(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withSignature(@NonNull com.bumptech.glide.load.g_2 signature) {
    return new GlideOptions().a(signature);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withQuality(@IntRange(from = 0, to = 100) int quality) {
    return new GlideOptions().a(quality);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withErrorResource(@DrawableRes int resourceId) {
    return new GlideOptions().b(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withRetry(int retryDelay) {
    return new GlideOptions().d(retryDelay);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withPlaceholderResource(@DrawableRes int resourceId) {
    return new GlideOptions().e(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withTimeoutMs(@IntRange(from = 0) int timeoutMs) {
    return new GlideOptions().f(timeoutMs);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withSkipMemory(boolean skip) {
    return new GlideOptions().b(skip);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withFrameTime(@IntRange(from = 0) long value) {
    return new GlideOptions().a(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withDownsample(@NonNull com.bumptech.glide.load.d.a.p downsampleStrategy) {
    return new GlideOptions().a(downsampleStrategy);
  }

  @CheckResult
  @NonNull
  public static <T> GlideOptions withOptionValue(
      @NonNull com.bumptech.glide.load.j<T> option, @NonNull T value) {
    return new GlideOptions().a(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withResourceClass(@NonNull Class<?> clazz) {
    return new GlideOptions().a(clazz);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withAlpha(@FloatRange(from = 0, to = 1) float value) {
    return new GlideOptions().a(value);
  }

  /**
   * The instance is created lazily once, then returned to every caller. It is shared, so callers
   * must not change it in place.
   */
  @CheckResult
  @NonNull
  public static GlideOptions noAnimate() {
    if (noAnimateInstance == null) {
      // The trailing a() is applied before the instance is cached, so every later caller receives
      // the finished object.
      noAnimateInstance = new GlideOptions().b().a();
    }
    return noAnimateInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noTransform() {
    if (noTransformInstance == null) {
      noTransformInstance = new GlideOptions().c().a();
    }
    return noTransformInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noHardware() {
    if (noHardwareInstance == null) {
      noHardwareInstance = new GlideOptions().d().a();
    }
    return noHardwareInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    // Shared singleton, built once on first use like the other cached options.
    if (centerCropInstance == null) {
      centerCropInstance = new GlideOptions().h().a();
    }
    return centerCropInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    if (fitCenterInstance == null) {
      fitCenterInstance = new GlideOptions().f().a();
    }
    return fitCenterInstance;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noCrossFade() {
    if (noCrossFadeInstance == null) {
      noCrossFadeInstance = new GlideOptions().g().a();
    }
    return noCrossFadeInstance;
  }

  @Override
  @NonNull
  public GlideOptions M() {
    super.M();
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions N() {
    return (GlideOptions) super.N();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions O() {
    return (GlideOptions) super.O();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions P() {
    return (GlideOptions) super.P();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions Q() {
    return (GlideOptions) super.Q();
  }

  /**
   * Used to derive changed options without altering the original, including the cached shared
   * instances.
   */
  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions g() {
    return (GlideOptions) super.g();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions h() {
    return (GlideOptions) super.h();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions f(@IntRange(from = 0) int value) {
    return (GlideOptions) super.f(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions d(boolean enabled) {
    return (GlideOptions) super.d(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions e(@DrawableRes int resourceId) {
    return (GlideOptions) super.e(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions f() {
    return (GlideOptions) super.f();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions c(boolean enabled) {
    return (GlideOptions) super.c(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions d(@Nullable Drawable drawable) {
    return (GlideOptions) super.d(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions e() {
    return (GlideOptions) super.e();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions c(@Nullable Drawable drawable) {
    return (GlideOptions) super.c(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions d(int value) {
    return (GlideOptions) super.d(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions c(@DrawableRes int resourceId) {
    return (GlideOptions) super.c(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions d() {
    return (GlideOptions) super.d();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions c() {
    return (GlideOptions) super.c();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions b(@Nullable Drawable drawable) {
    return (GlideOptions) super.b(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@FloatRange(from = 0, to = 1) float value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions b(@DrawableRes int resourceId) {
    return (GlideOptions) super.b(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(boolean enabled) {
    return (GlideOptions) super.a(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions b(boolean enabled) {
    return (GlideOptions) super.b(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull com.bumptech.glide.load.b.s diskCacheStrategy) {
    return (GlideOptions) super.a(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull com.bumptech.glide.k priority) {
    return (GlideOptions) super.a(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions b(@NonNull com.bumptech.glide.load.o<Bitmap> transformation) {
    return (GlideOptions) super.b(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.a(theme);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions b(@NonNull com.bumptech.glide.load.o<Bitmap>... transformations) {
    return (GlideOptions) super.b(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(int width, int height) {
    return (GlideOptions) super.a(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions b(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.o<Y> transformation) {
    return (GlideOptions) super.b(resourceClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull com.bumptech.glide.load.g_2 signature) {
    return (GlideOptions) super.a(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions a(@NonNull com.bumptech.glide.load.j<Y> option, @NonNull Y value) {
    return (GlideOptions) super.a(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.a(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.a(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@IntRange(from = 0, to = 100) int quality) {
    return (GlideOptions) super.a(quality);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@IntRange(from = 0) long value) {
    return (GlideOptions) super.a(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull b_2 format) {
    return (GlideOptions) super.a(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull com.bumptech.glide.load.d.a.p downsampleStrategy) {
    return (GlideOptions) super.a(downsampleStrategy);
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions a(@NonNull com.bumptech.glide.load.o<Bitmap>... transformations) {
    return (GlideOptions) super.a(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull com.bumptech.glide.load.o<Bitmap> transformation) {
    return (GlideOptions) super.a(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions a(@NonNull Class<Y> resourceClass, @NonNull com.bumptech.glide.load.o<Y> transformation) {
    return (GlideOptions) super.a(resourceClass, transformation);
  }

  /**
   * Takes options from another options object. The result is cast back, so chaining still returns
   * GlideOptions.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions a(@NonNull a_2<?> other) {
    return (GlideOptions) super.a(other);
  }

  @Override
  @NonNull
  public GlideOptions a() {
    return (GlideOptions) super.a();
  }
}
