/*
 * Draws a brightness indicator centered in the view: a circle whose radius is 2% of the screen
 * width, plus eight rays whose length grows with the inherited progress value; setColor recolors
 * both through the shared paint.
 */
package com.solvivia.controlcenter.tools.uicontrol.controlcenter.viewprogress;

import android.content.Context;
import android.graphics.Canvas;

import com.solvivia.controlcenter.tools.uicontrol.widget.OtherUtils;

public class ViewStatusBright extends BaseViewStatus {

    public ViewStatusBright(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float wid = OtherUtils.getWidthScreen(getContext());
        float r = 4.0f * wid / 200;
        // Ray length scales with width and progress, e.g. width 1080 and progress 50 give
        // 1080*50*1.6/10000 = 8.64 px, while progress 0 gives no rays at all.
        float line = ((int) wid * progress) * 1.6f / 10000;
        int deg = 0;
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, r, paint);
        if (line > 0) {
            canvas.save();
            // Rotations accumulate, so the eight rays end up covering every 45 degree direction
            while (deg < 359) {
                canvas.rotate(deg, getWidth() / 2.0f, getHeight() / 2.0f);
                float y = getHeight() / 2.0f - r - 1.1f * wid / 100;
                canvas.drawLine(getWidth() / 2.0f, y, getWidth() / 2.0f, y - line, paint);
                deg += 45;
            }
            canvas.restore();
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }
}
