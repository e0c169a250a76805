/*
 * Sets up process-wide services when the app starts. After the ads base class runs, Firebase is
 * initialized, app-resume ads are turned off for five screens, the Facebook client token is set
 * and AppsFlyer is started. The stored organic flag picks the AppsFlyer path. When the flag is
 * false, AppsFlyer starts with no listener; when it is true, a listener re-checks the conversion's
 * media source, rewrites the flag and logs a matching analytics event. The remaining overrides
 * hand settings back to the base class.
 */
package com.solvivia.controlcenter.tools.control;

import android.os.Bundle;

import com.appsflyer.AppsFlyerConversionListener;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mallegan.ads.util.AdsApplication;
import com.mallegan.ads.util.AppOpenManager;
import com.mallegan.ads.util.AppsFlyer;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.sharecontrol.SharePrefUtil;
import com.solvivia.controlcenter.tools.uicontrol.Splash.SplashActivity;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;
import com.solvivia.controlcenter.tools.uicontrol.intro.IntroActivity;
import com.solvivia.controlcenter.tools.uicontrol.language.LanguageStartActivity;
import com.solvivia.controlcenter.tools.uicontrol.permission.PermissionActivity;

import java.util.List;
import java.util.Map;

public class ControlApplication extends AdsApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is initialized before AppsFlyer starts, so the conversion listener's
        // FirebaseAnalytics calls find it ready.
        FirebaseApp.initializeApp(this);

        // Each startup screen and the home screen is registered with the shared AppOpenManager
        // singleton to disable the resume ad there.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(LanguageStartActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(IntroActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(HomeActivity.class);

        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));

        // Only the organic branch attaches a conversion listener, so a stored false is never
        // re-checked by this method.
        if (!SharePrefUtil.isOrganic(this)) {
            AppsFlyer.getInstance().initAppFlyer(this, getString(R.string.AF_DEV_KEY), true);
        } else {
            AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
                @Override
                public void onConversionDataSuccess(Map<String, Object> conversionData) {
                    // The value is cast straight to String. The test below treats null, "organic"
                    // and an empty string alike, and checks null first so isEmpty is never reached
                    // on null.
                    String conversionValue = (String) conversionData.get("media_source");
                    // A missing media source means an organic install
                    if (conversionValue == null || "organic".equals(conversionValue) || conversionValue.isEmpty()) {
                        // Storing true means the next launch takes this listener branch again.
                        SharePrefUtil.setOrganicValue(getApplicationContext(), true);
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(ControlApplication.this);
                        Bundle params = new Bundle();
                        // The event carries an empty Bundle, so only its name tells the two
                        // outcomes apart.
                        mFirebaseAnalytics.logEvent("organic", params);
                    } else {
                        // Storing false means the next launch takes the no-listener branch, and
                        // this listener is no longer attached.
                        SharePrefUtil.setOrganicValue(getApplicationContext(), false);
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(ControlApplication.this);
                        Bundle params = new Bundle();
                        mFirebaseAnalytics.logEvent("non_organic", params);

                    }
                }

                // A failed lookup leaves the stored organic flag as it was.
                @Override
                public void onConversionDataFail(String errorMessage) {

                }

                @Override
                public void onAppOpenAttribution(Map<String, String> attributionData) {

                }

                @Override
                public void onAttributionFailure(String errorMessage) {

                }
            };
            // This is the same call as the non-organic branch, plus the listener.
            AppsFlyer.getInstance().initAppFlyer(this, getString(R.string.AF_DEV_KEY), true, conversionDataListener);
        }

    }

    @Override
    public boolean enableAdsResume() {
        // Always true, with no per-launch condition.
        return true;
    }

    @Override
    public List<String> getListTestDeviceId() {
        return null;
    }

    @Override
    public String getResumeAdId() {
        // The resume ad unit id comes from the open_resume string resource.
        return getString(R.string.open_resume);
    }


    @Override
    public Boolean buildDebug() {
        // Returns null instead of a Boolean value.
        return null;
    }
}
