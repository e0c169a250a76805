// Plain stand-in for the Mallegan ads library's consent helper (the SDK is not served here).
package com.mallegan.ads.util;

import android.content.Context;

/**
 * Consent check that always allows ad requests.
 */
public class ConsentHelper {

    private static ConsentHelper instance;

    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentHelper();
        }
        return instance;
    }

    public boolean canRequestAds() {
        return true;
    }
}
