/*
 * Holds the drawing state shared by the panel's status indicators. The constructor sets up a
 * round-capped white stroke paint, and setProgress stores a clamped value and requests a redraw;
 * subclasses do the drawing.
 */
package com.solvivia.controlcenter.tools.uicontrol.controlcenter.viewprogress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A status indicator of the control center panel: a white stroke paint and a progress of 0..100
 * that the subclass draws.
 */
public class BaseViewStatus extends View {
    protected Paint paint;
    protected int progress;

    public BaseViewStatus(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // In raw pixels, not scaled by density.
        paint.setStrokeWidth(4);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Keeps the progress within 0..100 and redraws. */
    public void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }
}
