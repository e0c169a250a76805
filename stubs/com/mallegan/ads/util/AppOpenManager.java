// Plain stand-in for the Mallegan ads library's resume-ad manager (the SDK is not served here).
package com.mallegan.ads.util;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the screens excluded from the resume ad. No ad is ever shown.
 */
public class AppOpenManager {

    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    /** Whether the resume ad may show over the given screen. */
    public boolean isAppResumeEnabled(Class<?> activityClass) {
        return !disabledActivities.contains(activityClass);
    }
}
