// Plain stand-in for the Mallegan ads library's AdMob helper (the SDK is not served here): no network, no ads.
package com.mallegan.ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mallegan.ads.callback.InterCallback;
import com.mallegan.ads.callback.NativeCallback;

/**
 * Ad helper that never loads an ad: native loads fail at once, interstitial loads never
 * report, and showing an interstitial moves straight on to the next action.
 */
public class Admob {

    private static Admob instance;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void loadNativeAd(Context context, String id, NativeCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void loadInterAds(Context context, String id, InterCallback callback) {
    }

    public void showInterAds(Context context, InterstitialAd interstitialAd, InterCallback callback) {
        callback.onNextAction();
    }

    public void loadCollapsibleBanner(Activity activity, String id, String gravity) {
    }

    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
    }
}
