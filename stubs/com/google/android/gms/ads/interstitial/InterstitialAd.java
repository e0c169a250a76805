// Plain stand-in for the Google Mobile Ads interstitial ad type (the SDK is not served here).
package com.google.android.gms.ads.interstitial;

/** Interstitial ad handle; never created by the stand-in ad helper. */
public class InterstitialAd {
}
