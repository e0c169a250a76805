// Plain stand-in for the Mallegan ads library's AppsFlyer wrapper (the SDK wrapper is not served here).
package com.mallegan.ads.util;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;

/**
 * Keeps the conversion listener of the last init call. No attribution is started.
 */
public class AppsFlyer {

    private static AppsFlyer instance;

    private AppsFlyerConversionListener conversionListener;

    public static synchronized AppsFlyer getInstance() {
        if (instance == null) {
            instance = new AppsFlyer();
        }
        return instance;
    }

    /** Init without a listener: any listener kept from an earlier call is dropped. */
    public void initAppFlyer(Context context, String devKey, boolean enableDebugLog) {
        initAppFlyer(context, devKey, enableDebugLog, null);
    }

    public void initAppFlyer(Context context, String devKey, boolean enableDebugLog,
                             AppsFlyerConversionListener listener) {
        conversionListener = listener;
    }

    /** The listener of the last init call, or null if it had none. */
    public AppsFlyerConversionListener getConversionListener() {
        return conversionListener;
    }
}
