/*
 * Implemented by callers and invoked with the clicked view for each tap that is let through.
 */
package com.solvivia.controlcenter.tools.uicontrol.widget;

import android.view.View;

/**
 * Receives the clicks that DoubleTapListener lets through.
 */
public interface DoubleTapCallback {
    void onDoubleClick(View v);
}
