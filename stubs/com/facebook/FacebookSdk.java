// Plain stand-in for the Facebook SDK entry point (the SDK is not served here).
package com.facebook;

/** Facebook set-up that does nothing; no network. */
public final class FacebookSdk {

    private FacebookSdk() {
    }

    /**
     * The token is ignored here, while the real SDK stores it for its requests.
     */
    public static void setClientToken(String token) {
    }
}
