/*
 * A lazily made singleton that keeps the application context, so no activity is held. The context
 * passed on later calls is ignored, and each message shows as a short toast.
 */
package com.solvivia.controlcenter.tools.utilscontrol;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts shown through the application context.
 */
public class ToastUtils {
    private static ToastUtils instance;
    private final Context context;

    private ToastUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ToastUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtils(context);
        }
        return instance;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
