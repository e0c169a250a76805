// Plain stand-in for Firebase's app entry point (the SDK is not served here).
package com.google.firebase;

import android.content.Context;

/** Firebase set-up that does nothing. */
public class FirebaseApp {

    /**
     * This always returns a new instance; Firebase returns the default app, or null when no
     * options are found.
     */
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
