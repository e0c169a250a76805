// Plain stand-in for the Mallegan ads library's interstitial callback (the SDK is not served here).
package com.mallegan.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Interstitial ad callback; callers override what they need. */
public class InterCallback {

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onNextAction() {
    }
}
