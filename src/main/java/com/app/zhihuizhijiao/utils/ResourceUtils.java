/*
 * Static helpers for resources, unit conversion, screen and system-bar sizes, screen brightness,
 * opening the phone dialer and placing a drawable beside TextView text. Most lookups go through
 * the application context from MainApplication, so they work without an Activity but use app-wide
 * configuration. The status-bar height instead reads the framework's system resources.
 */
package com.app.zhihuizhijiao.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.app.zhihuizhijiao.base.MainApplication;

public class ResourceUtils {
  /**
   * Keys for the switch in setCompoundDrawable only; they are not the argument positions of
   * TextView.setCompoundDrawables, whose order is left, top, right, bottom.
   */
  public static final int DRAWABLE_LEFT = 2;
  public static final int DRAWABLE_RIGHT = 3;
  public static final int DRAWABLE_TOP = 0;
  public static final int DRAWABLE_BOTTOM = 1;
  private static final String STATUS_BAR_HEIGHT_NAME = "status_bar_height";

  public static int getColor(int resId) {
    return getResources().getColor(resId);
  }

  public static Drawable getDrawable(int res) {
    return getResources().getDrawable(res);
  }

  public static String getString(int res) {
    return getResources().getString(res);
  }

  public static String[] getStringArray(int res) {
    return getResources().getStringArray(res);
  }


  private static Context getAppContext() {
    return MainApplication.getContext();
  }

  private static Resources getResources() {
    return getAppContext().getResources();
  }

  @RequiresApi(api = 23)
  public static int getColor(int id, Resources.Theme theme) {
    return getResources().getColor(id, theme);
  }

  public static int pxToDp(float pxValue) {
    float scale = getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds positive values to the nearest integer: 100 px at
    // density 3 gives 33.83, returned as 33.
    return (int) (pxValue / scale + 0.5F);
  }

  public static int spToPx(float spValue) {
    // applyDimension uses scaledDensity for SP, so the result follows the user's font-size
    // setting; the fraction is truncated, not rounded.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
  }

  public static int getStatusBarHeight() {
    // Returns 0 when the framework defines no status_bar_height dimension.
    return getDimensionByName(Resources.getSystem(), STATUS_BAR_HEIGHT_NAME);
  }

  public static int parseColor(String colorString) {
    return Color.parseColor(colorString);
  }

  public static int getScreenHeight() {
    return getScreenMetrics().heightPixels;
  }

  /**
   * 获取屏幕宽度
   *
   * @return 单位 px
   */
  public static int getScreenWidth() {
    return getScreenMetrics().widthPixels;
  }


  /**
   * Opens the dialer prefilled with AppUtils.phoneNumber without placing the call; does nothing if
   * the number is empty.
   */
  public static void dialPhone(Context context) {
    if (!TextUtils.isEmpty(AppUtils.phoneNumber)) {
      try {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + AppUtils.phoneNumber));
        // Needed because the passed context need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Failures such as no app handling ACTION_DIAL are caught and ignored, so the caller gets
        // no signal.
        context.startActivity(intent);
      } catch (Exception e) {
      }
    }
  }

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   */
  public static int dpToPx(float dpValue) {
    final float scale = getResources().getDisplayMetrics().density;
    // Example: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28 px.
    return (int) (dpValue * scale + 0.5F);
  }


  /**
   * 设置 TextView 顶部图片
   */
  public static void setTopDrawable(TextView tv, int drawableRes, int padding) {
    setCompoundDrawable(tv, drawableRes, padding, DRAWABLE_TOP);
  }

  /**
   * 是否有虚拟导航栏
   */
  public static boolean hasNavigationBar(Context context) {
    Resources resources = context.getResources();
    // Reads the framework's config_showNavigationBar flag; an id of 0 means the flag does not
    // exist, which is treated as no bar.
    int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
    if (id > 0) {
      return resources.getBoolean(id);
    } else {
      return false;
    }
  }



  public static DisplayMetrics getScreenMetrics() {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager wm = (WindowManager) getAppContext()
        .getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    display.getMetrics(metrics);
    return metrics;
  }


  public static int getScreenBrightness(Context context) {
    int value = 0;
    ContentResolver cr = context.getContentResolver();
    try {
      // Throws SettingNotFoundException when the setting is unset, in which case 0 is returned.
      value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
    } catch (Settings.SettingNotFoundException e) {
      e.printStackTrace();
    }
    return value;
  }

  public static int getNavigationBarHeight(Context context) {
    int result = 0;
    // A height is reported only when the framework says a bar is shown; otherwise the result is 0
    // even if the dimension exists.
    if (hasNavigationBar(context)) {
      Resources res = context.getResources();
      int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
      if (resourceId > 0) {
        result = res.getDimensionPixelSize(resourceId);
      }
    }
    return result;
  }

  private static int getDimensionByName(Resources resources, String name) {
    int result = 0;
    int resourceId = resources.getIdentifier(name, "dimen", "android");
    if (resourceId > 0) {
      result = resources.getDimensionPixelSize(resourceId);
    }
    return result;
  }


  /**
   * 设置 TextView 左侧的图片
   *
   * @param drawableRes 图片的 resource
   * @param padding 间隔，单位 dp
   */
  public static void setLeftDrawable(TextView tv, int drawableRes, int padding) {
    setCompoundDrawable(tv, drawableRes, padding, DRAWABLE_LEFT);
  }

  /**
   * 设置 compoundDrawables，默认 4 个方向
   *
   * @param drawableRes 需要设置的图片的 resource
   * @param padding 设置间隔，单位 dp
   * @param direction 居于哪个方向,LEFT TOP BOTTOM RIGHT
   */
  public static void setCompoundDrawable(TextView tv, int drawableRes, int padding, int direction) {
    Drawable drawable = ResourceUtils.getDrawable(drawableRes);
    // setCompoundDrawables uses the bounds already on the drawable, so they are set to its minimum
    // size first.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    tv.setCompoundDrawablePadding(dpToPx(padding));
    // Each case replaces all four slots, clearing any other drawable. An unknown direction leaves
    // the drawables unchanged, though the padding is still applied.
    switch (direction) {
      case DRAWABLE_LEFT:
        tv.setCompoundDrawables(drawable, null, null, null);
        break;
      case DRAWABLE_TOP:
        tv.setCompoundDrawables(null, drawable, null, null);
        break;
      case DRAWABLE_BOTTOM:
        tv.setCompoundDrawables(null, null, null, drawable);
        break;
      case DRAWABLE_RIGHT:
        tv.setCompoundDrawables(null, null, drawable, null);
        break;
    }
  }



}
