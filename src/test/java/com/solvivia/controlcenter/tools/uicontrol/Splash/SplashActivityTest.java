/*
 * Drives SplashActivity through its lifecycle under Robolectric and advances the main looper's
 * fake clock to confirm that the language screen is launched only after a delay, and that the
 * splash then finishes.
 */
package com.solvivia.controlcenter.tools.uicontrol.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvivia.controlcenter.tools.uicontrol.language.LanguageStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensLanguageScreenAfterTheDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Right after setup nothing has been started, so the launch is not done directly in the
        // lifecycle callbacks.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Running 1600 ms of virtual time executes every main-looper task due by then; a splash
        // delay longer than this would make the assertions below fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));

        assertEquals(LanguageStartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
