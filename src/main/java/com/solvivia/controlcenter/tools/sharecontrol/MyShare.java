/*
 * Stores every control center setting as a key in one private preferences file, with a getter and
 * a setter per setting. Each getter supplies its own default, so a key that was never written
 * reads as that default and nothing needs seeding at first launch. Some defaults are computed from
 * the display metrics or the clock at the moment of the call. Setters use apply(), which updates
 * the in-memory values at once, so a later getter in the same process sees the new value while the
 * disk write runs in the background. The video recording options and the panel sizes are read and
 * written as whole sets.
 */
package com.solvivia.controlcenter.tools.sharecontrol;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.ItemVideoConfig;
import com.solvivia.controlcenter.tools.utilscontrol.AssistiveUtils;

import java.util.Calendar;

/**
 * The one preferences file that the screens write and ServiceControl reads back.
 */
public class MyShare {
    /**
     * Shared by every accessor; renaming it would leave the already stored settings behind in the
     * old file.
     */
    private static final String NAME = "control_center";

    /**
     * Looked up on every call; Android keeps one SharedPreferences instance per file name in a
     * process, so all accessors work on the same object.
     */
    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean enableControlCenter(Context context) {
        return pref(context).getBoolean("enable_control_center", false);
    }

    public static void putEnableControlCenter(Context context, boolean enable) {
        pref(context).edit().putBoolean("enable_control_center", enable).apply();
    }

    public static boolean getColorFirstTimeControlCenter(Context context) {
        return pref(context).getBoolean("color_first_time", false);
    }

    public static void putColorFirstTimeControlCenter(Context context, boolean done) {
        pref(context).edit().putBoolean("color_first_time", done).apply();
    }

    public static int getColorNotification(Context context) {
        // The fallback is parsed from the hex string on each call that finds no stored color,
        // giving an opaque ARGB int.
        return pref(context).getInt("color_notification", Color.parseColor("#007AFF"));
    }

    public static void putColorNotification(Context context, int color) {
        pref(context).edit().putInt("color_notification", color).apply();
    }

    /** The narrowest handle the location screen allows is a 25th of the screen width. */
    public static int getWidthNotification(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Worked example: on a 1000 px wide display the default is 1000 / 25 + 1000 * 45 / 200 =
        // 40 + 225 = 265 px. Each term uses integer division before the sum. The default follows
        // the current display width only until a width is stored.
        return pref(context).getInt("width_notification", dm.widthPixels / 25 + dm.widthPixels * 45 / 200);
    }

    public static void putWidthNotification(Context context, int width) {
        pref(context).edit().putInt("width_notification", width).apply();
    }

    public static int getHeightNotification(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Same base term as the width: on a 1000 px wide display it is 40 + 1000 * 3 / 100 = 70
        // px. It is derived from the display width, not its height.
        return pref(context).getInt("height_notification", dm.widthPixels / 25 + dm.widthPixels * 3 / 100);
    }

    public static void putHeightNotification(Context context, int height) {
        pref(context).edit().putInt("height_notification", height).apply();
    }

    /** 1 top, 2 bottom, 3 left, 4 right. */
    public static int getOrientation(Context context) {
        // The setter does not check its argument, so a value outside 1..4 is stored as given.
        return pref(context).getInt("orientation", 4);
    }

    public static void putOrientation(Context context, int orientation) {
        pref(context).edit().putInt("orientation", orientation).apply();
    }

    public static int getSingleTap(Context context) {
        // Single tap falls back to opening the control center, while double tap and long press
        // fall back to no action.
        return pref(context).getInt("single_tap", AssistiveUtils.CONTROL_CENTER);
    }

    public static void putSingleTap(Context context, int id) {
        pref(context).edit().putInt("single_tap", id).apply();
    }

    public static int getDoubleTap(Context context) {
        return pref(context).getInt("double_tap", AssistiveUtils.NONE);
    }

    public static void putDoubleTap(Context context, int id) {
        pref(context).edit().putInt("double_tap", id).apply();
    }

    public static int getLongPress(Context context) {
        return pref(context).getInt("long_press", AssistiveUtils.NONE);
    }

    public static void putLongPress(Context context, int id) {
        pref(context).edit().putInt("long_press", id).apply();
    }

    public static boolean getVibrationControl(Context context) {
        return pref(context).getBoolean("vibration", false);
    }

    public static void putVibrationControl(Context context, boolean vibration) {
        pref(context).edit().putBoolean("vibration", vibration).apply();
    }

    public static boolean getEnableBlur(Context context) {
        return pref(context).getBoolean("blur", false);
    }

    public static void putEnableBlur(Context context, boolean blur) {
        pref(context).edit().putBoolean("blur", blur).apply();
    }

    /** 1 the system wallpaper, 2 transparent, 3 the stored cropped image. */
    public static int getStatusWallpaper(Context context) {
        return pref(context).getInt("status_wallpaper", 1);
    }

    public static void putStatusWallpaper(Context context, int status) {
        pref(context).edit().putInt("status_wallpaper", status).apply();
    }

    public static String getWallpaper(Context context) {
        // Returns an empty string rather than null when no path has been stored.
        return pref(context).getString("wallpaper", "");
    }

    public static void putWallpaper(Context context, String path) {
        pref(context).edit().putString("wallpaper", path).apply();
    }

    public static int getColorNightShift(Context context) {
        // The fallback has alpha 70 out of 255, so it is partly transparent, unlike the
        // notification color.
        return pref(context).getInt("color_night_shift", Color.argb(70, 255, 147, 41));
    }

    public static void putColorNightShift(Context context, int color) {
        pref(context).edit().putInt("color_night_shift", color).apply();
    }

    public static boolean getEnaNightShift(Context context) {
        return pref(context).getBoolean("night_shift", false);
    }

    public static void putEnaNightShift(Context context, boolean enable) {
        pref(context).edit().putBoolean("night_shift", enable).apply();
    }

    public static boolean getScheduled(Context context) {
        return pref(context).getBoolean("scheduled", false);
    }

    public static void putScheduled(Context context, boolean scheduled) {
        pref(context).edit().putBoolean("scheduled", scheduled).apply();
    }

    public static long getTimeFrom(Context context) {
        // The fallback timeToday(22) is evaluated on every call, even when a value is stored. It
        // gives 22:00 of the day of the call, so an unstored start moves forward by a day each
        // day.
        return pref(context).getLong("time_from", timeToday(22));
    }

    public static void putTimeFrom(Context context, long time) {
        pref(context).edit().putLong("time_from", time).apply();
    }

    public static long getTimeTo(Context context) {
        // Unstored, this is 07:00 of the same day, earlier than the 22:00 default start, so the
        // default window crosses midnight.
        return pref(context).getLong("time_to", timeToday(7));
    }

    public static void putTimeTo(Context context, long time) {
        pref(context).edit().putLong("time_to", time).apply();
    }

    /**
     * Keeps today's date in the device's default time zone, replaces the time of day with
     * hour:00:00.000 and returns epoch milliseconds. Called for hour 7 at 15:30, it returns that
     * day's 07:00, which is already past.
     */
    private static long timeToday(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static ItemVideoConfig getRecord(Context context) {
        // A freshly built config supplies the per-field defaults, so any field never stored keeps
        // its constructor value.
        SharedPreferences p = pref(context);
        ItemVideoConfig it = new ItemVideoConfig();
        it.setQuality(p.getInt("record_quality", it.getQuality()));
        it.setBitrateVideo(p.getInt("record_bitrate_video", it.getBitrateVideo()));
        it.setFrameRate(p.getInt("record_frame_rate", it.getFrameRate()));
        it.setChannels(p.getInt("record_channels", it.getChannels()));
        it.setSampleRate(p.getInt("record_sample_rate", it.getSampleRate()));
        it.setBitrateAudio(p.getInt("record_bitrate_audio", it.getBitrateAudio()));
        it.setAdvance(p.getBoolean("record_advance", it.isAdvance()));
        return it;
    }

    public static void putRecord(Context context, ItemVideoConfig it) {
        // All seven fields go through one editor and one apply(), so a reader in this process
        // never sees a half-written set.
        pref(context).edit().putInt("record_quality", it.getQuality())
                .putInt("record_bitrate_video", it.getBitrateVideo())
                .putInt("record_frame_rate", it.getFrameRate())
                .putInt("record_channels", it.getChannels())
                .putInt("record_sample_rate", it.getSampleRate())
                .putInt("record_bitrate_audio", it.getBitrateAudio())
                .putBoolean("record_advance", it.isAdvance()).apply();
    }

    /** Width, height and the y of the enable switch; the screen size until the policy stores it. */
    public static int[] getSizes(Context context) {
        // Builds a new three-element array on each call. Until the first putSize, width and height
        // are the current display size and y is 0.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        SharedPreferences p = pref(context);
        return new int[]{p.getInt("size_width", dm.widthPixels), p.getInt("size_height", dm.heightPixels),
                p.getInt("size_y", 0)};
    }

    public static void putSize(Context context, int[] sizes) {
        // The array needs at least three elements. A shorter one throws
        // ArrayIndexOutOfBoundsException while the edit is still being built, before apply(), so
        // nothing is stored.
        pref(context).edit().putInt("size_width", sizes[0]).putInt("size_height", sizes[1])
                .putInt("size_y", sizes[2]).apply();
    }

    public static boolean isApplyPolicy(Context context) {
        return pref(context).getBoolean("apply_policy", false);
    }

    /**
     * Only ever writes true; no method here sets the flag back to false.
     */
    public static void applyPolicy(Context context) {
        pref(context).edit().putBoolean("apply_policy", true).apply();
    }
}
