/*
 * Reads and writes a single boolean in its own private preferences file, kept apart from the
 * settings file.
 */
package com.solvivia.controlcenter.tools.sharecontrol;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the install attribution flag that decides whether ads are shown. A new install counts as
 * organic until the attribution callback says otherwise.
 */
public class SharePrefUtil {
    private static final String NAME = "share_pref_util";
    private static final String KEY_ORGANIC = "is_organic";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isOrganic(Context context) {
        // True when nothing is stored, so every caller sees the organic case until setOrganicValue
        // runs.
        return pref(context).getBoolean(KEY_ORGANIC, true);
    }

    public static void setOrganicValue(Context context, boolean organic) {
        pref(context).edit().putBoolean(KEY_ORGANIC, organic).apply();
    }
}
