// Plain stand-in for the Mallegan ads library's native ad callback (the SDK is not served here).
package com.mallegan.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native ad callback; callers override what they need. */
public class NativeCallback {

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }
}
