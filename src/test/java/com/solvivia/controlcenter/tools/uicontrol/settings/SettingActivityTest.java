/*
 * Drives the settings screen under Robolectric and checks where each row sends the user. Share
 * opens a chooser that wraps a text intent, privacy opens a web address, and language opens the
 * language screen. The back button and the system back key both start the home screen and finish
 * the settings screen. Each click is followed by reading the next started intent from the shadow,
 * so clicks and reads must stay paired and in order.
 */
package com.solvivia.controlcenter.tools.uicontrol.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;
import com.solvivia.controlcenter.tools.uicontrol.language.LanguageStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rowsOpenTheirTargetsAndBackGoesHome() {
        // setup() takes the activity through create, start and resume, so the layout and its click
        // listeners exist before any findViewById below.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.rlShare).performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // later read sees only the intent started by the following click.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text to share travels inside the chooser's EXTRA_INTENT, not on the chooser intent
        // itself.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text is built from the runtime package name, so the check holds for any
        // application id.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.rlPrivacy).performClick();
        assertEquals(Uri.parse("https://appmaker.example/policy"), shadow.getNextStartedActivity().getData());

        activity.findViewById(R.id.rllLanguage).performClick();
        assertEquals(LanguageStartActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btnBack).performClick();
        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Back must both start home and call finish(); a screen that only started home would still
        // pass the line above but fail here.
        assertTrue(activity.isFinishing());

        // The system back key takes the same way.
        SettingActivity other = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A fresh activity is used because the first one is already finishing. Both down and up
        // events are sent because the platform runs back handling on the up event of a tracked
        // down.
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
