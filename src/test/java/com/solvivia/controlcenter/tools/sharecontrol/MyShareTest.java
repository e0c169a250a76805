/*
 * Checks under Robolectric that MyShare.getSizes returns a three-entry array on a fresh
 * application, with the screen width as its first entry, so code that indexes it cannot fail
 * before any size is stored.
 */
package com.solvivia.controlcenter.tools.sharecontrol;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyShareTest {

    /** The crop reads sizes[0] and sizes[1] even before the policy has stored any size. */
    @Test
    public void sizesHaveThreeEntriesBeforeAnyIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        int[] sizes = MyShare.getSizes(context);
        assertEquals(3, sizes.length);
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, sizes[0]);
    }
}
