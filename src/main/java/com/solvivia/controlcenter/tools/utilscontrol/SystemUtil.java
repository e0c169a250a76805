/*
 * Keeps the chosen language iso in a private preferences file and applies it to a context's
 * resources; it also reports whether a network is connected. saveLocale only stores the value. The
 * change shows once setLocale runs on a context, and it then affects that context's resources and
 * the process-wide default locale.
 */
package com.solvivia.controlcenter.tools.utilscontrol;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/**
 * The app language chosen by the user, and the network state.
 */
public class SystemUtil {
    private static final String NAME = "language";
    private static final String KEY_LANGUAGE = "language_iso";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Applies the saved language to this context's resources; with none saved the system one stays. */
    public static void setLocale(Context context) {
        // An empty string means nothing has been saved. In that case getPreLanguage reports "en"
        // while this method leaves the system language in place.
        String iso = pref(context).getString(KEY_LANGUAGE, "");
        if (iso.isEmpty()) {
            return;
        }
        Locale locale = new Locale(iso);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void saveLocale(Context context, String iso) {
        pref(context).edit().putString(KEY_LANGUAGE, iso).apply();
    }

    /** The saved language iso, "en" until one is saved. */
    public static String getPreLanguage(Context context) {
        return pref(context).getString(KEY_LANGUAGE, "en");
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
