/*
 * Reads the platform's current grant state for runtime permissions, overlay drawing,
 * system-settings writing, the accessibility service and the notification listener. Nothing is
 * cached, so each call reflects the settings as they are now. The tests put all of these into the
 * granted state through Grants.grantAll.
 */
package com.solvivia.controlcenter.tools.utilscontrol;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.solvivia.controlcenter.tools.servicecontrol.ServiceControl;

/**
 * Checks for the permissions and special accesses the control center needs.
 */
public class PermissionUtils {

    public static boolean checkPer(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** From API 29 the app writes its own media without a permission. */
    public static boolean canWriteInMediaStore(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || checkPer(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkCanDrawOtherApp(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean checkSystemWriteSetting(Context context) {
        return Settings.System.canWrite(context);
    }

    /** True when ServiceControl is among the enabled accessibility services. */
    public static boolean isAccessibilitySettingsOn(Context context) {
        // flattenToString gives the package/class form, which is the form the secure setting uses
        // for each enabled service.
        String service = new ComponentName(context, ServiceControl.class).flattenToString();
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // A missing setting counts as not enabled.
        if (enabled == null) {
            return false;
        }
        // Entries are separated by colons. Each entry is compared whole and ignoring case, so
        // another service whose name merely contains this one does not count.
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        while (splitter.hasNext()) {
            if (splitter.next().equalsIgnoreCase(service)) {
                return true;
            }
        }
        return false;
    }

    /** True when one of this app's components is an enabled notification listener. */
    public static boolean isNotificationServiceRunning(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // Unlike the accessibility check, this is a substring test: any entry that contains the
        // package name, such as package/.Listener, counts.
        return enabled != null && enabled.contains(context.getPackageName());
    }
}
