/*
 * Drives ActivityLocation through its view binding. The four side rows store an orientation code
 * and send 10. The alpha, width and height seekbars store derived values. Resume and pause send 18
 * and 19, which nextCode reads from the recorded service intents. The colour test reaches the
 * screen through Home's colour button, with permissions granted and the control center enabled.
 */
package com.solvivia.controlcenter.tools.uicontrol.locationcontronlcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.solvivia.controlcenter.tools.Grants;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityLocationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The code of the next service start, as ServiceControl reads it. */
    private int nextCode() {
        return shadowOf(app).getNextStartedService().getIntExtra("data_id_notification", -1);
    }

    @Test
    public void sideRowsStoreOrientationAndResumePauseNotifyService() {
        ActivityController<ActivityLocation> controller = Robolectric.buildActivity(ActivityLocation.class).setup();
        ActivityLocation activity = controller.get();
        // setup resumes the activity, so the resume message 18 is the first one recorded.
        assertEquals(18, nextCode());

        View[] rows = {activity.binding.llTop, activity.binding.llLeft, activity.binding.llRight, activity.binding.llBottom};
        // The orientation codes follow the row order: top 1, left 3, right 4, bottom 2.
        int[] codes = {1, 3, 4, 2};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(codes[i], MyShare.getOrientation(activity));
            assertEquals(10, nextCode());
        }

        controller.pause();
        assertEquals(19, nextCode());
    }

    @Test
    public void seekbarsStoreAlphaWidthAndHeight() {
        ActivityLocation activity = Robolectric.buildActivity(ActivityLocation.class).setup().get();
        int w = activity.getResources().getDisplayMetrics().widthPixels;

        activity.binding.seekbarAlpha.setProgress(50);
        // Progress 50 of 100 gives alpha 128, half of 255 rounded up.
        assertEquals(128, Color.alpha(MyShare.getColorNotification(activity)));
        activity.binding.seekbarWidth.setProgress(100);
        // At full progress the width is w/25 plus 45% of w; for w = 1000 that is 40 + 450 = 490.
        assertEquals(w / 25 + w * 45 / 100, MyShare.getWidthNotification(activity));
        activity.binding.seekbarHeight.setProgress(100);
        // The height uses the same base plus 6% of w; for w = 1000 that is 40 + 60 = 100.
        assertEquals(w / 25 + w * 6 / 100, MyShare.getHeightNotification(activity));
    }

    @Test
    public void pickedColourKeepsTheStoredOpacity() {
        Grants.grantAll();
        MyShare.putEnableControlCenter(app, true);
        MyShare.putColorFirstTimeControlCenter(app, true);
        // Opacity 0xC0 combined with magenta makes both the kept alpha and the replaced RGB
        // visible in the result.
        MyShare.putColorNotification(app, Color.argb(0xC0, 255, 0, 255));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnColor).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        ActivityLocation activity = Robolectric.buildActivity(ActivityLocation.class, opened).setup().get();

        activity.binding.btnChooseColor.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the dialog's button before the colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's first swatch is red; the stored opacity stays.
        assertEquals(Color.argb(0xC0, 255, 0, 0), MyShare.getColorNotification(app));
    }
}
