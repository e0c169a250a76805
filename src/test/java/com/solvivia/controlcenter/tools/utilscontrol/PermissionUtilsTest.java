/*
 * Checks two permission probes against values written straight into Settings.Secure. The
 * accessibility check passes only when this app's ServiceControl component appears in the enabled
 * services list. The notification check passes only when an entry in the enabled listeners list
 * starts with this package name. Both start with the setting unset and with another app's entry
 * alone, so neither an empty setting nor a foreign entry is taken as enabled.
 */
package com.solvivia.controlcenter.tools.utilscontrol;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.solvivia.controlcenter.tools.servicecontrol.ServiceControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
    /**
     * JUnit makes a new test instance per test and Robolectric gives each test a fresh
     * application, so every test starts with these settings unset.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    @Test
    public void accessibilityOnlyWhenServiceControlIsEnabled() {
        String other = "com.other.app/com.other.app.Service";
        // With the setting never written, the check must return false rather than fail.
        assertFalse(PermissionUtils.isAccessibilitySettingsOn(context));
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, other);
        assertFalse(PermissionUtils.isAccessibilitySettingsOn(context));
        String ours = new ComponentName(context, ServiceControl.class).flattenToString();
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                other + ":" + ours.toUpperCase());
        assertTrue(PermissionUtils.isAccessibilitySettingsOn(context));
    }

    @Test
    public void notificationListenerOnlyWhenPackageIsListed() {
        assertFalse(PermissionUtils.isNotificationServiceRunning(context));
        Settings.Secure.putString(resolver, "enabled_notification_listeners", "com.other.app/.Listener");
        assertFalse(PermissionUtils.isNotificationServiceRunning(context));
        Settings.Secure.putString(resolver, "enabled_notification_listeners",
                "com.other.app/.Listener:" + context.getPackageName() + "/.Listener");
        assertTrue(PermissionUtils.isNotificationServiceRunning(context));
    }
}
