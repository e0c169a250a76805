// Plain stand-in for the Google Mobile Ads native ad type (the SDK is not served here).
package com.google.android.gms.ads.nativead;

/** Native ad handle; never created by the stand-in ad helper. */
public class NativeAd {
}
