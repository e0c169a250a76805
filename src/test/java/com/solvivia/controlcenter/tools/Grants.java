/*
 * Puts the Robolectric environment into the state where PermissionUtils reports every access as
 * given: runtime permissions, overlay drawing, the write-settings app op, the enabled
 * accessibility service and a notification listener entry.
 */
package com.solvivia.controlcenter.tools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import com.solvivia.controlcenter.tools.servicecontrol.ServiceControl;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Test helper: gives the app everything checkPerMission asks for. */
public final class Grants {

    public static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        setWriteSettings(true);
        ContentResolver resolver = app.getContentResolver();
        // The exact flattened name of ServiceControl, which isAccessibilitySettingsOn compares
        // entry by entry.
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, ServiceControl.class).flattenToString());
        // Any entry that holds the package name satisfies isNotificationServiceRunning; the
        // listener class part is not checked.
        Settings.Secure.putString(resolver, "enabled_notification_listeners", app.getPackageName() + "/.Listener");
    }

    /** Settings.System.canWrite is true under Robolectric until the app op is denied. */
    public static void setWriteSettings(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED denies the op, which makes Settings.System.canWrite return false.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }
}
