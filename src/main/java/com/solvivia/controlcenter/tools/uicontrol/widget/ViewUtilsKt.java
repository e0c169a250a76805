/*
 * Turns a plain light-bar flag into SystemConfiguration's IconColor, and lets SystemConfiguration
 * set the activity's status bar colour and icon tone.
 */
package com.solvivia.controlcenter.tools.uicontrol.widget;

import android.app.Activity;

import com.solvivia.controlcenter.tools.utilscontrol.SystemConfiguration;

public class ViewUtilsKt {

    /** lightStatusBar: the bar is light, so its icons are drawn dark. */
    public static void changeStatusBarColor(Activity activity, int colorRes, boolean lightStatusBar) {
        SystemConfiguration.setStatusBarColor(activity, colorRes, lightStatusBar
                ? SystemConfiguration.IconColor.ICON_DARK : SystemConfiguration.IconColor.ICON_LIGHT);
    }
}
