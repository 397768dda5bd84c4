/*
 * Static entry points that forward to Glide: cache directory lookup, access to the Glide
 * singleton, test-time setup and teardown, and RequestManager lookups scoped to a context,
 * activity, fragment or view. Each lookup casts to GlideRequestManager and throws
 * ClassCastException if Glide returns another RequestManager type.
 */
package com.app.zhihuizhijiao.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideUtils {
  private GlideUtils() {
    // utility class
  }

  /**
   * A subdirectory of the app's cache dir; Glide returns null when the cache dir is unavailable or
   * the subdirectory can't be created.
   */
  @Nullable
  public static File getCacheDirectory(@NonNull Context context, @NonNull String directoryName) {
    return Glide.getPhotoCacheDir(context, directoryName);
  }

  @Nullable
  public static File getPhotoCacheDirectory(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  @NonNull
  public static GlideRequestManager getRequestManager(@NonNull Context context) {
    return (GlideRequestManager) Glide.with(context);
  }

  /**
   * Builds the singleton on the first call.
   */
  @NonNull
  public static Glide getGlide(@NonNull Context context) {
    return Glide.get(context);
  }

  /**
   * Replaces the Glide singleton with the given instance.
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDownGlide(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  /**
   * Tears down the singleton and releases its caches and pools; the next Glide.get builds a new
   * one.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void clearGlideMemory() {
    Glide.tearDown();
  }

  // APIs for accessing Glide via RequestManager.

  @NonNull
  public static GlideRequestManager withActivity(@NonNull Activity activity) {
    return (GlideRequestManager) Glide.with(activity);
  }

  @NonNull
  public static GlideRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
    return (GlideRequestManager) Glide.with(activity);
  }

  /**
   * Requests follow the fragment's lifecycle: they pause when it stops and are cleared when it is
   * destroyed.
   */
  @NonNull
  public static GlideRequestManager withFragment(@NonNull Fragment fragment) {
    return (GlideRequestManager) Glide.with(fragment);
  }

  @Deprecated
  @NonNull
  public static GlideRequestManager withFragment(@NonNull android.app.Fragment fragment) {
    return (GlideRequestManager) Glide.with(fragment);
  }

  /**
   * Scoped to the lifecycle of the fragment or activity that hosts the view.
   */
  @NonNull
  public static GlideRequestManager withView(@NonNull View view) {
    return (GlideRequestManager) Glide.with(view);
  }
}
