package com.app.zhihuizhijiao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.StatFs;
import android.text.TextUtils;

import com.app.zhihuizhijiao.bean.ABoutBean;
import com.app.zhihuizhijiao.bean.UserBean;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局状态与工具方法：登录状态和 token（保存在 SharedPreferences 中）、平台信息、签名、日期和尺寸换算。
 * init(Context) is called once at start (MainApplication); it restores the token and login state.
 */
public class AppUtils {

    private static final String PREFS = "app";
    private static final String KEY_TOKEN = "token";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** 管理员回复时显示的名字 */
    public static final String ADMIN_NAME = "管理员";
    /** 学习流量上报间隔（秒） */
    public static final int REPORT_INTERVAL_SECONDS = 60;

    private static Context context;

    public static String token;
    /**
     * 游客标记: true while no user is signed in (a guest). Every reader branches that way: guests
     * get the subject kept on the device and are sent to sign in; a signed-in user's subject comes
     * from the server. saveToken sets it.
     */
    public static boolean isGuest = true;
    public static boolean tokenExpired;
    public static boolean isFirstLaunch = true;
    public static boolean guideFinished;
    public static UserBean.DataBean user;

    /** 机构标识, the same one login sends */
    public static String agencyFlag = "AGENCY_FLAG_PLACEHOLDER";
    public static ABoutBean.DataBean aboutInfo;
    /** 客服电话 */
    public static String phoneNumber;
    public static String iconUrl;
    public static String platformName;
    public static int payMethodStatus;
    public static String payOrderId;

    /** 0 while on mobile data */
    public static int networkType;
    public static ChannelConfig config = new ChannelConfig();
    public static String liveLogo;

    public static void init(Context ctx) {
        // Keeps the application context, so this static field never holds an Activity.
        context = ctx.getApplicationContext();
        // getSpString gives "" when nothing is stored, which makes the user a guest.
        token = getSpString(KEY_TOKEN);
        isGuest = TextUtils.isEmpty(token);
    }

    /**
     * Throws NullPointerException until init has run, because context is still null.
     */
    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getSpString(String key) {
        return prefs().getString(key, "");
    }

    public static void putSpString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** 保存 token：有 token 即为已登录 */
    public static void saveToken(String tk) {
        token = tk;
        // A null token is stored as "", so the next init reads the same guest state back.
        putSpString(KEY_TOKEN, tk == null ? "" : tk);
        isGuest = TextUtils.isEmpty(tk);
        // Any new token, or a sign-out, clears the expired flag.
        tokenExpired = false;
    }

    /** MD5, lower-case hex, as the Sign header is built from */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // Signum 1 keeps the digest positive, and %032x pads leading zeros. The result is
            // always 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 版本比较: true when newVersion is higher than oldVersion, compared number by number */
    public static boolean isVersionNewer(String newVersion, String oldVersion) {
        String[] a = newVersion.split("\\.");
        String[] b = oldVersion.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseInt(a[i]) : 0;
            int y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parseInt(String s) {
        // Keeps only the leading digits: "3-beta" gives 3 and "beta" gives 0. Digits beyond the
        // int range throw NumberFormatException.
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public static int dpToPx(float dp) {
        // Needs init first. Adding 0.5 rounds to nearest: 5dp at density 2.75 is 13.75, which
        // gives 14px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /** "yyyy-MM-dd HH:mm:ss" → 毫秒 */
    public static long dateToTimestamp(String date) {
        try {
            // A new formatter is made on each call, so no SimpleDateFormat is shared between
            // threads. Unparsable text gives 0.
            return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** 毫秒 → "yyyy-MM-dd HH:mm:ss" */
    public static String timestampToDate(long millis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date(millis));
    }

    /** Whether current lies within [min, max], all "yyyy-MM-dd HH:mm:ss" */
    public static boolean isInTimeRange(String current, String min, String max) {
        long now = dateToTimestamp(current);
        // Both bounds are inclusive. Any string that fails to parse counts as 0 ms.
        return now >= dateToTimestamp(min) && now <= dateToTimestamp(max);
    }

    /** 毫秒 → "HH:mm:ss" */
    public static String formatDuration(long millis) {
        long s = millis / 1000;
        // Hours do not wrap at 24: 90061000 ms gives "25:01:01".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** 剩余时间：有天数时 "2天3小时"，否则 "3小时20分钟" */
    public static String formatCountDown(long millis) {
        // Truncates to whole minutes. 184800000 ms gives "2天3小时", and the minutes are dropped once
        // a day remains. 12000000 ms gives "3小时20分钟".
        long minutes = millis / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        if (days > 0) {
            return days + "天" + hours + "小时";
        }
        return hours + "小时" + minutes % 60 + "分钟";
    }

    /** 剩余存储空间 */
    public static String getFreeSpace(Context ctx) {
        StatFs stat = new StatFs(ctx.getFilesDir().getPath());
        return FileUtils.formatSize(stat.getAvailableBytes());
    }

    /** Whether the downloaded file has not been marked "1" (putSpString(path, "1")) yet */
    public static boolean isFileUnmarked(String path) {
        // A path never marked reads "", so it counts as unmarked.
        return !"1".equals(getSpString(path));
    }

    /**
     * 处理下载完的文件：把文件头的字节与 0x5A 异或（再处理一次即还原），其他应用不能直接播放。
     */
    public static void processFile(String path) {
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(path, "rw")) {
            // Only the first 16 bytes are touched, or the whole file if it is shorter. An empty
            // file is left as it is.
            byte[] head = new byte[(int) Math.min(16, file.length())];
            file.readFully(head);
            for (int i = 0; i < head.length; i++) {
                head[i] ^= 0x5A;
            }
            // readFully moved the pointer past the head, so it must go back before writing over
            // the same bytes.
            file.seek(0);
            file.write(head);
        } catch (java.io.IOException e) {
            // I/O errors are only logged, never rethrown to the caller.
            AppLog.error("处理文件失败 " + path);
        }
    }

    /** 直播频道配置 */
    public static class ChannelConfig {
        private String channelId;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }
    }
}
