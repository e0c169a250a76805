/*
 * Runs HomeActivity under Robolectric and checks its buttons. The enable and blur switches store
 * flags in MyShare and start services that carry message codes. The touch button depends on
 * granted permissions and an enabled control center. The settings icon replaces Home, and a picked
 * photo goes through UCrop before it is stored as the wallpaper. nextMessage returns -1 when no
 * further service was started, which lets the tests assert that nothing extra was sent.
 */
package com.solvivia.controlcenter.tools.uicontrol.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.solvivia.controlcenter.tools.Grants;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.settings.SettingActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HomeActivity open() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private int nextMessage() {
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? -1 : intent.getIntExtra("data_id_notification", -1);
    }

    @Test
    public void enableSwitchSetsUpColourOnceAndBlurSends17() {
        HomeActivity home = open();
        home.findViewById(R.id.swEnableControlCenter).performClick();
        assertTrue(MyShare.enableControlCenter(app));
        // Enabling for the first time stores the default colour #007AFF, then sends 11 and 10 in
        // that order and nothing after them.
        assertEquals(Color.parseColor("#007AFF"), MyShare.getColorNotification(app));
        assertEquals(11, nextMessage());
        assertEquals(10, nextMessage());
        assertEquals(-1, nextMessage());

        home.findViewById(R.id.swBlurBackground).performClick();
        assertTrue(MyShare.getEnableBlur(app));
        assertEquals(17, nextMessage());
        assertEquals(-1, nextMessage());
    }

    @Test
    public void touchNeedsPermissionsThenAnEnabledControlCenter() {
        HomeActivity home = open();
        home.findViewById(R.id.btnTouch).performClick();
        // With no permissions granted, the tap shows no toast.
        assertNull(ShadowToast.getLatestToast());

        Grants.grantAll();
        // checkPerMission is called directly so that Home picks up grants made after it was
        // created.
        home.checkPerMission();
        home.findViewById(R.id.btnTouch).performClick();
        // With permissions held but the control center still off, the tap shows the
        // please_ena_control message.
        assertEquals(home.getString(R.string.please_ena_control), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsIconOpensSettingsAndClosesHome() {
        HomeActivity home = open();
        home.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void pickedPhotoIsCroppedThenStoredAsWallpaper() {
        // The first-time colour flag is set beforehand, so the first service read after the crop
        // is expected to carry 16.
        MyShare.putColorFirstTimeControlCenter(app, true);
        HomeActivity home = open();
        ShadowActivity shadow = shadowOf(home);
        home.pickPhoto();
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        // The chooser result returns a content URI, and Home responds by starting UCrop for that
        // image.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop's output path is read from the launch intent so that the stored wallpaper can
        // be compared with it.
        String path = ((Uri) crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath();

        // An empty OK result is enough, because Home stores the output path it set itself, not
        // anything from the result data.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertEquals(path, MyShare.getWallpaper(app));
        // The status becomes 3 and code 16 is sent, the same notification Apply sends for a
        // changed background.
        assertEquals(3, MyShare.getStatusWallpaper(app));
        assertEquals(16, nextMessage());
    }
}
