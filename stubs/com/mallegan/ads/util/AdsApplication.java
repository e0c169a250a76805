// Plain stand-in for the Mallegan ads library's Application base (the SDK is not served here).
package com.mallegan.ads.util;

import android.app.Application;

import java.util.List;

/**
 * Application base that the app's application class extends. It loads no ads.
 */
public abstract class AdsApplication extends Application {

    public abstract boolean enableAdsResume();

    public abstract List<String> getListTestDeviceId();

    public abstract String getResumeAdId();

    public abstract Boolean buildDebug();
}
