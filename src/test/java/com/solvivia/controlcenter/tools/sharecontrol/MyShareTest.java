package com.solvivia.controlcenter.tools.sharecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyShareTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nightShiftToIsKeptApartFromFrom() {
        MyShare.putTimeFrom(context, 1000L);
        MyShare.putTimeTo(context, 2000L);
        assertEquals(1000L, MyShare.getTimeFrom(context));
        assertEquals(2000L, MyShare.getTimeTo(context));
    }

    @Test
    public void sizesAreAlwaysThreeEntries() {
        assertEquals(3, MyShare.getSizes(context).length);
        MyShare.putSize(context, new int[]{1080, 2400, 0});
        assertArrayEquals(new int[]{1080, 2400, 0}, MyShare.getSizes(context));
    }
}
