/*
 * Exercises the background dialog opened from HomeActivity. The helper apply clicks Home's
 * background button, flushes the fragment transaction so that the dialog fragment tagged "Rename"
 * has a view, optionally taps a row, then presses Apply. The tests then read the stored wallpaper
 * status from MyShare and the service intents recorded by the shadow application, whose
 * "data_id_notification" extra carries the message code.
 */
package com.solvivia.controlcenter.tools.uicontrol.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DialogBackgroundTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the dialog from Home's background button, taps a row (none for 0) and Apply. */
    private void apply(HomeActivity activity, int rowId) {
        activity.findViewById(R.id.btnBackground).performClick();
        // Without this flush the fragment shown by the click is still pending, and
        // findFragmentByTag would return null.
        activity.getSupportFragmentManager().executePendingTransactions();
        View root = activity.getSupportFragmentManager().findFragmentByTag("Rename").requireView();
        if (rowId != 0) {
            root.findViewById(rowId).performClick();
        }
        root.findViewById(R.id.btnApply).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void applyStoresStatusAndNotifiesOnlyOnChange() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Building Home can already start services, so they are cleared and the next recorded
        // intent is the one caused by Apply.
        shadowOf(app).clearStartedServices();

        apply(activity, R.id.rlTransparent);
        assertEquals(2, MyShare.getStatusWallpaper(activity));
        assertEquals(16, shadowOf(app).getNextStartedService().getIntExtra("data_id_notification", -1));

        // The first message also sets up the default colour (10, 11); only 16 matters here.
        shadowOf(app).clearStartedServices();
        // Applying the same row again leaves the status at 2 and starts no service, so only a
        // change of status notifies.
        apply(activity, R.id.rlTransparent);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void applyWithoutTappingKeepsTheMarkedStatus() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(app).clearStartedServices();
        // Row id 0 means no row is tapped, so the status stays at 1, the preselected value, and
        // nothing is sent.
        apply(activity, 0);
        assertEquals(1, MyShare.getStatusWallpaper(activity));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void galleryStartsImagePicker() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        apply(activity, R.id.rlGallery);
        // The looper is idled for 100 ms before the check, so the chooser launch is not expected
        // to happen synchronously.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals(20, started.requestCode);
        // The status waits for the crop.
        assertEquals(1, MyShare.getStatusWallpaper(activity));
    }
}
