/*
 * Checks that DoubleTapListener passes a first click to the wrapped listener and drops clicks that
 * follow it closely, using Robolectric's controlled clock to set the gaps.
 */
package com.solvivia.controlcenter.tools.uicontrol.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DoubleTapListenerTest {

    @Test
    public void letsFirstTapThroughAndDropsBurst() {
        int[] calls = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new DoubleTapListener(v -> calls[0]++));

        view.performClick();
        view.performClick();
        // Clicks fall at 0, 0 and 200 ms, then at 800 ms; only the ones at 0 and 800 ms reach the
        // counter.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        view.performClick();
        assertEquals(1, calls[0]);

        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, calls[0]);
    }
}
