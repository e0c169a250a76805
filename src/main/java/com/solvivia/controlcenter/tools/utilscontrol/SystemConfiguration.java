/*
 * Sets one activity's status bar colour from a colour resource and picks light or dark icons
 * through the compat insets controller.
 */
package com.solvivia.controlcenter.tools.utilscontrol;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar colour and icon colour for a screen.
 */
public class SystemConfiguration {

    /** ICON_LIGHT suits dark bars, ICON_DARK suits light bars. */
    public enum IconColor {
        ICON_LIGHT, ICON_DARK
    }

    public static void setStatusBarColor(Activity activity, int colorRes, IconColor iconColor) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        // Passing true asks for dark icons, which suits ICON_DARK on a light bar; ICON_LIGHT
        // passes false.
        new WindowInsetsControllerCompat(window, window.getDecorView())
                .setAppearanceLightStatusBars(iconColor == IconColor.ICON_DARK);
    }
}
