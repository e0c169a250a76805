/*
 * Checks PermissionActivity's five switches. Three of them open system settings screens, and write
 * settings is opened for this package. The accessibility switch first opens
 * ActivityPolicyAccessibility and goes on to the accessibility settings only after an OK result
 * with the policy applied. On resume, each switch shows whether its permission is held. tap clicks
 * a view and returns the activity that click started, or null if none was started.
 */
package com.solvivia.controlcenter.tools.uicontrol.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.widget.SwitchCompat;

import com.solvivia.controlcenter.tools.Grants;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;
import com.solvivia.controlcenter.tools.uicontrol.policyacessibility.ActivityPolicyAccessibility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private static final int[] SWITCHES = {R.id.swStorage, R.id.swListenNotification, R.id.swDrawOtherApps,
            R.id.swWriteSetting, R.id.swAccessbility};

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachSwitchOpensItsRequestAndDoneOpensHome() {
        PermissionActivity per = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, tap(per, R.id.swDrawOtherApps).getAction());
        Intent write = tap(per, R.id.swWriteSetting);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, write.getAction());
        // Write settings targets this app through a package: URI.
        assertEquals("package:" + per.getPackageName(), write.getDataString());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, tap(per, R.id.swListenNotification).getAction());

        per.findViewById(R.id.done).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(per).getNextStartedActivity().getComponent().getClassName());
        assertTrue(per.isFinishing());
    }

    @Test
    public void accessibilityAsksForThePolicyFirst() {
        PermissionActivity per = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(per);
        Intent policy = tap(per, R.id.swAccessbility);
        assertEquals(ActivityPolicyAccessibility.class.getName(), policy.getComponent().getClassName());

        // Backing out of the policy goes nowhere; accepting it opens the system settings.
        shadow.receiveResult(policy, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        policy = tap(per, R.id.swAccessbility);
        // The policy flag is stored here the same way the policy screen's Accept stores it before
        // returning OK.
        MyShare.applyPolicy(per);
        shadow.receiveResult(policy, Activity.RESULT_OK, null);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void switchesFollowWhatIsHeldOnResume() {
        // Write settings is withheld explicitly so that every switch starts unchecked.
        Grants.setWriteSettings(false);
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        for (int id : SWITCHES) {
            SwitchCompat sw = controller.get().findViewById(id);
            assertFalse(sw.isChecked());
            assertTrue(sw.isClickable());
        }
        Grants.grantAll();
        // Pausing and resuming makes the activity re-check its permissions; each held permission
        // is shown checked and its switch becomes unclickable.
        controller.pause().resume();
        for (int id : SWITCHES) {
            SwitchCompat sw = controller.get().findViewById(id);
            assertTrue(sw.isChecked());
            assertFalse(sw.isClickable());
        }
        // permissionDone becomes true once all five permissions are held.
        assertTrue(controller.get().permissionDone);
    }
}
