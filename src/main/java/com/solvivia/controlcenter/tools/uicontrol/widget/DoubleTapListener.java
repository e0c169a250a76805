/*
 * Limits clicks by comparing each tap's time with that of the last accepted tap.
 */
package com.solvivia.controlcenter.tools.uicontrol.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a tap on to the callback and drops the taps that follow it within INTERVAL ms, so a
 * quick double tap acts once.
 */
public class DoubleTapListener implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private final DoubleTapCallback callback;
    /**
     * Starting at -INTERVAL lets the first tap pass, because elapsedRealtime is never negative.
     */
    private long lastTap = -INTERVAL;

    public DoubleTapListener(DoubleTapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Example: taps at 1000, 1300 and 1600 ms. The one at 1300 is dropped, and 1600 passes
        // because a dropped tap leaves lastTap at 1000.
        if (now - lastTap < INTERVAL) {
            return;
        }
        lastTap = now;
        callback.onDoubleClick(v);
    }
}
