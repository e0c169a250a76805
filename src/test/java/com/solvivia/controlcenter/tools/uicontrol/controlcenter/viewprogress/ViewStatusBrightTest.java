/*
 * Renders ViewStatusBright offscreen with native graphics and measures how much it draws by
 * counting non-transparent pixels. This lets the tests check that the drawing grows with progress
 * and that out-of-range values are clamped, without comparing exact images.
 */
package com.solvivia.controlcenter.tools.uicontrol.controlcenter.viewprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewStatusBrightTest {

    /** Pixels the indicator paints at a progress. */
    private static int painted(int progress) {
        ViewStatusBright view = new ViewStatusBright(RuntimeEnvironment.getApplication());
        view.setProgress(progress);
        // The view has no parent, so it is laid out by hand at the same 120×120 size as the
        // bitmap, and every pixel it draws falls inside the counted area.
        view.layout(0, 0, 120, 120);
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                // Only alpha is tested, so any colour counts as painted, and so do anti-aliased
                // edge pixels.
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void raysGrowWithProgress() {
        // Even progress 0 paints something, and that count is the baseline the later counts must
        // exceed.
        int dot = painted(0);
        assertTrue(dot > 0);
        assertTrue(painted(50) > dot);
        assertTrue(painted(100) > painted(50));
        // Progress is kept within 0..100.
        assertEquals(painted(100), painted(250));
        assertEquals(dot, painted(-5));
    }
}
