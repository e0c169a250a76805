/*
 * Shows NightShiftDialog over an ActivityTouch, then moves its seekbar, switches and To time
 * picker. Each test checks what the change stores in MyShare and that it sends code 13 in the
 * "data_id_notification" extra of a started service. open() clears the services recorded during
 * setup, so nextCode reads the first intent caused by the test's own action. nextCode throws a
 * NullPointerException if no service was started.
 */
package com.solvivia.controlcenter.tools.uicontrol.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.touch.ActivityTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NightShiftDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private View open() {
        ActivityTouch activity = Robolectric.buildActivity(ActivityTouch.class).setup().get();
        NightShiftDialog.create().show(activity.getSupportFragmentManager(), "night");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(app).clearStartedServices();
        return activity.getSupportFragmentManager().findFragmentByTag("night").requireView();
    }

    private int nextCode() {
        return shadowOf(app).getNextStartedService().getIntExtra("data_id_notification", -1);
    }

    @Test
    public void seekbarAndSwitchesStoreAndNotify() {
        View root = open();
        ((SeekBar) root.findViewById(R.id.seekbar)).setProgress(30);
        // Progress 30 is stored as alpha 50 in the night shift colour, so the seekbar value is
        // mapped into alpha rather than copied.
        assertEquals(50, Color.alpha(MyShare.getColorNightShift(app)));
        assertEquals(13, nextCode());

        SwitchCompat manual = root.findViewById(R.id.swManuallyEnable);
        manual.setChecked(true);
        assertTrue(MyShare.getEnaNightShift(app));
        assertEquals(13, nextCode());
        manual.setChecked(false);
        // Turning manual off also sends a message, and it is consumed here so that the scheduled
        // switch's code is the next one read.
        nextCode();

        ((SwitchCompat) root.findViewById(R.id.swScheduled)).setChecked(true);
        assertTrue(MyShare.getScheduled(app));
        // Manual was switched off just before, so turning scheduled on leaves the manual flag
        // false.
        assertFalse(MyShare.getEnaNightShift(app));
        assertEquals(13, nextCode());
    }

    @Test
    public void pickedToTimeIsStoredApartFromFrom() {
        View root = open();
        // From is captured first, to show that picking a To time never writes to From.
        long from = MyShare.getTimeFrom(app);
        TextView to = root.findViewById(R.id.txtTo);
        to.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The To picker opens at the stored To time (7:00 by default), not at From (22:00).
        assertEquals(7, shadowOf(picker).getHourOfDay());
        // 22:15 has the same hour as the default From time, so only the minute and the stored
        // field tell the two times apart.
        picker.updateTime(22, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(MyShare.getTimeTo(app));
        assertEquals(22, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, stored.get(Calendar.MINUTE));
        assertEquals(from, MyShare.getTimeFrom(app));
        // The To label shows the picked time as HH:mm.
        assertEquals("22:15", to.getText().toString());
        assertEquals(13, nextCode());
    }

    @Test
    public void turningManualOnWhileScheduledIsOnLeavesOnlyManualOn() {
        // Scheduled is stored before the dialog opens, so the dialog starts with that switch on.
        MyShare.putScheduled(app, true);
        View root = open();
        SwitchCompat manual = root.findViewById(R.id.swManuallyEnable);
        SwitchCompat scheduled = root.findViewById(R.id.swScheduled);
        // performClick toggles the switch the way a tap does, and turning manual on clears
        // scheduled both on screen and in MyShare.
        manual.performClick();
        assertTrue(manual.isChecked());
        assertTrue(MyShare.getEnaNightShift(app));
        assertFalse(scheduled.isChecked());
        assertFalse(MyShare.getScheduled(app));
        assertEquals(13, nextCode());
    }
}
