package com.solvivia.controlcenter.tools.uicontrol.locationcontronlcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import com.solvivia.controlcenter.tools.sharecontrol.MyShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        assertEquals(18, nextCode());

        View[] rows = {activity.binding.llTop, activity.binding.llLeft, activity.binding.llRight, activity.binding.llBottom};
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
        assertEquals(128, Color.alpha(MyShare.getColorNotification(activity)));
        activity.binding.seekbarWidth.setProgress(100);
        assertEquals(w / 25 + w * 45 / 100, MyShare.getWidthNotification(activity));
        activity.binding.seekbarHeight.setProgress(100);
        assertEquals(w / 25 + w * 6 / 100, MyShare.getHeightNotification(activity));
    }
}
