/*
 * Walks IntroActivity's four-page ViewPager with the Next button. On each page it checks the title
 * text and which of the four dot images uses the selected drawable. It then checks where Next on
 * the last page leads: to PermissionActivity while permissions are missing, and to HomeActivity
 * after Grants.grantAll(). Pressing Back on the intro finishes the activity.
 */
package com.solvivia.controlcenter.tools.uicontrol.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvivia.controlcenter.tools.Grants;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;
import com.solvivia.controlcenter.tools.uicontrol.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * DOTS and TITLES are indexed by page, so their order must follow the pager's pages.
     */
    private static final int[] DOTS = {R.id.cricle_1, R.id.cricle_2, R.id.cricle_3, R.id.cricle_4};
    private static final int[] TITLES = {R.string.des_intro_1, R.string.des_intro_2, R.string.des_intro_3,
            R.string.des_intro_4};

    private static void next(IntroActivity intro) {
        // Taps closer than 500 ms apart are dropped as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        intro.findViewById(R.id.btn_next).performClick();
    }

    private static String started(IntroActivity intro) {
        return shadowOf(intro).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextWalksFourPagesThenAsksForPermissions() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager2);
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 0; page < 4; page++) {
            // Page 0 is checked before any tap, and each later page is reached with one Next.
            if (page > 0) {
                next(intro);
            }
            assertEquals(page, pager.getCurrentItem());
            assertEquals(intro.getString(TITLES[page]), ((TextView) intro.findViewById(R.id.txtTitle)).getText().toString());
            for (int dot = 0; dot < 4; dot++) {
                ImageView view = intro.findViewById(DOTS[dot]);
                // getCreatedFromResId gives the resource each dot was loaded from, so selection is
                // compared by resource id and not by pixels.
                assertEquals(dot == page ? R.drawable.ic_dot_select : R.drawable.ic_dot_not_select,
                        shadowOf(view.getDrawable()).getCreatedFromResId());
            }
        }
        next(intro);
        assertEquals(PermissionActivity.class.getName(), started(intro));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void lastPageOpensHomeWhenAllIsGrantedAndBackClosesTheApp() {
        Grants.grantAll();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ((ViewPager) intro.findViewById(R.id.view_pager2)).setCurrentItem(3);
        next(intro);
        assertEquals(HomeActivity.class.getName(), started(intro));

        // A fresh activity is used for Back because the first one has already started Home.
        IntroActivity other = Robolectric.buildActivity(IntroActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
