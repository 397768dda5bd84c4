/*
 * Extends Glide's RequestOptions so that every option call returns GlideOptions and a chain keeps
 * that type. Each static with... factory starts a new options object that holds one setting. The
 * six no-argument factories build a shared instance on first use and return it after that. Each
 * override forwards to the RequestOptions method and casts the result; the cast holds because
 * those methods return the same object or a clone of it, and a clone keeps its runtime class.
 */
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

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Cached objects for the no-argument factories below. Each starts null and is filled on its
   * factory's first call with an auto-cloned object, so a setter called on it returns a changed
   * copy and the shared object stays as built.
   */
  private static GlideOptions centerCropInstance;
  private static GlideOptions fitCenterInstance;
  private static GlideOptions centerInsideInstance;
  private static GlideOptions noTransformInstance;
  private static GlideOptions noAnimateInstance;
  private static GlideOptions noHardwareInstance;

  /**
   * Like every with... factory, this starts from a fresh default object, so the result carries
   * only this setting and can be chained further. The strategy decides which source or transformed
   * data Glide writes to disk.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withDiskCacheStrategy(
      @NonNull DiskCacheStrategy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  /**
   * Glide shows the fallback when the model itself is null, as distinct from the error drawable,
   * which it shows when a load fails.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withFallback(@Nullable Drawable drawable) {
    return new GlideOptions().fallback(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withPriority(
      @NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  /**
   * This is a required transformation: unlike the optional variants, a load whose resource type it
   * can't transform fails.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
    return new GlideOptions().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withPlaceholder(@Nullable Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  /**
   * Used when Glide encodes bitmaps, such as into its disk cache. If it is unset, Glide picks a
   * format from whether the bitmap has alpha.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withCompressFormat(
      @NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  /**
   * Preferred decode config, such as the smaller RGB_565. Glide may still decode images that need
   * alpha in a fuller config.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withDecodeFormat(@NonNull DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  /**
   * Load size in pixels, used in place of the target view's measured size.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withOverrideSize(int width, int height) {
    return new GlideOptions().override(width, height);
  }

  /**
   * The key becomes part of the cache key, so changing it makes Glide treat the same model as new
   * data.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withSignature(@NonNull Key signature) {
    return new GlideOptions().signature(signature);
  }

  /**
   * Quality from 0 to 100, applied when Glide encodes bitmaps; lossless formats such as PNG ignore
   * it.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withQuality(@IntRange(from = 0, to = 100) int quality) {
    return new GlideOptions().encodeQuality(quality);
  }

  /**
   * Drawable resource shown when the load fails, and also for a null model when no fallback is
   * set.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withErrorResource(@DrawableRes int resourceId) {
    return new GlideOptions().error(resourceId);
  }

  /**
   * One value serves for both sides, so 200 gives a 200 by 200 pixel size.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withOverrideSize(int size) {
    return new GlideOptions().override(size);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withPlaceholderResource(@DrawableRes int resourceId) {
    return new GlideOptions().placeholder(resourceId);
  }

  /**
   * Timeout in milliseconds for Glide's built-in HTTP URL fetcher.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withTimeoutMs(@IntRange(from = 0) int timeoutMs) {
    return new GlideOptions().timeout(timeoutMs);
  }

  /**
   * true skips the in-memory cache for this load; disk caching still follows the disk cache
   * strategy.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withSkipMemory(boolean skip) {
    return new GlideOptions().skipMemoryCache(skip);
  }

  /**
   * Time of the video frame to decode, in microseconds.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withFrameTime(@IntRange(from = 0) long value) {
    return new GlideOptions().frame(value);
  }

  /**
   * Decides how a source larger than the requested size is scaled down while decoding.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withDownsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return new GlideOptions().downsample(downsampleStrategy);
  }

  /**
   * Sets any typed Option; T ties the value's type to the option at compile time.
   */
  @CheckResult
  @NonNull
  public static <T> GlideOptions withOptionValue(
      @NonNull Option<T> option, @NonNull T value) {
    return new GlideOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions withResourceClass(@NonNull Class<?> clazz) {
    return new GlideOptions().decode(clazz);
  }

  /**
   * Fraction of the target size to load: 0.5 on a 400 by 300 target loads 200 by 150. Values
   * outside 0 to 1 throw IllegalArgumentException.
   */
  @CheckResult
  @NonNull
  public static GlideOptions withSizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
    return new GlideOptions().sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions noAnimate() {
    if (noAnimateInstance == null) {
      // The trailing autoClone() is applied before the instance is cached, so every later caller
      // receives the finished object.
      noAnimateInstance = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimateInstance;
  }

  /**
   * Same build-once pattern as noAnimate. It removes all transformations, including the one an
   * ImageView's scale type would add.
   */
  @CheckResult
  @NonNull
  public static GlideOptions noTransform() {
    if (noTransformInstance == null) {
      noTransformInstance = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformInstance;
  }

  /**
   * Hardware bitmaps can't have their pixels read or be drawn on a software canvas, so loads that
   * need either of these use this instance.
   */
  @CheckResult
  @NonNull
  public static GlideOptions noHardware() {
    if (noHardwareInstance == null) {
      noHardwareInstance = new GlideOptions().disallowHardwareConfig().autoClone();
    }
    return noHardwareInstance;
  }

  /**
   * Scales the image to fill the target and crops what overflows.
   */
  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    if (centerCropInstance == null) {
      centerCropInstance = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropInstance;
  }

  /**
   * Scales the image to fit wholly inside the target, keeping its aspect ratio, and may enlarge
   * it.
   */
  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    if (fitCenterInstance == null) {
      fitCenterInstance = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterInstance;
  }

  /**
   * Like fitCenter, but it only shrinks; an image smaller than the target keeps its size.
   */
  @CheckResult
  @NonNull
  public static GlideOptions centerInsideTransform() {
    if (centerInsideInstance == null) {
      centerInsideInstance = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideInstance;
  }

  /**
   * Once locked, a setter called on this object throws unless auto-clone is enabled. Returns this
   * so the call can end a chain.
   */
  @Override
  @NonNull
  public GlideOptions lock() {
    super.lock();
    return this;
  }

  /**
   * The optional variants transform only the resource types they support and leave other types
   * untransformed instead of failing the load.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  /**
   * Returns an unlocked copy with auto-clone off, which can be changed without touching this
   * object.
   */
  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions timeout(@IntRange(from = 0) int value) {
    return (GlideOptions) super.timeout(value);
  }

  /**
   * true makes the load fail instead of fetching from the source when the resource isn't cached.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions onlyRetrieveFromCache(boolean enabled) {
    return (GlideOptions) super.onlyRetrieveFromCache(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useAnimationPool(boolean enabled) {
    return (GlideOptions) super.useAnimationPool(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@Nullable Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int value) {
    return (GlideOptions) super.override(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@DrawableRes int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float value) {
    return (GlideOptions) super.sizeMultiplier(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean enabled) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions skipMemoryCache(boolean enabled) {
    return (GlideOptions) super.skipMemoryCache(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  /**
   * Turns off GIF animation, so an animated GIF loads as a still image; noAnimate builds its
   * shared instance from this.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  /**
   * Theme used to resolve drawable resource ids such as the placeholder and error resources.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (GlideOptions) super.encodeQuality(quality);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions frame(@IntRange(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions format(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  /**
   * Copies each option that is set on other onto this object, so other's value wins where both
   * have one. If auto-clone is on, the merge happens on a copy.
   */
  @Override
  @CheckResult
  @NonNull
  public GlideOptions apply(@NonNull BaseRequestOptions<?> other) {
    return (GlideOptions) super.apply(other);
  }

  /**
   * Locks the options and marks them so that each later setter returns a changed copy instead of
   * altering this object; the shared instances depend on this.
   */
  @Override
  @NonNull
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }
}
