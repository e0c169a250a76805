/*
 * Opens the confirmation dialog from ActivityPolicyAccessibility and checks that Accept does
 * nothing until the checkbox is ticked. Once it is ticked, Accept stores the screen's real size,
 * marks the policy as applied, returns RESULT_OK and finishes the activity.
 */
package com.solvivia.controlcenter.tools.uicontrol.policyacessibility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.widget.CheckBox;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityPolicyAccessibilityTest {

    @Test
    public void acceptWorksOnlyWithTheBoxTicked() {
        ActivityPolicyAccessibility policy = Robolectric.buildActivity(ActivityPolicyAccessibility.class).setup().get();
        policy.findViewById(R.id.tv_ok).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // With the box unticked, Accept leaves the flag off and the dialog open.
        dialog.findViewById(R.id.accept).performClick();
        assertFalse(MyShare.isApplyPolicy(policy));
        assertFalse(policy.isFinishing());
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.accept).performClick();
        Point size = new Point();
        policy.getWindowManager().getDefaultDisplay().getRealSize(size);
        // The stored sizes are the real display width and height, which include the system bars,
        // followed by 0 as the third entry.
        assertArrayEquals(new int[]{size.x, size.y, 0}, MyShare.getSizes(policy));
        assertTrue(MyShare.isApplyPolicy(policy));
        assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());
        assertTrue(policy.isFinishing());
    }
}
