/*
 * Checks that clearing the wallpaper folder deletes every file but the one named.
 */
package com.solvivia.controlcenter.tools.uicontrol.widget;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OtherUtilsTest {

    @Test
    public void clearWallpaperKeepsOnlyNamedFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = OtherUtils.makePathWallpaper(context);
        for (String name : new String[]{"1.jpg", "2.jpg", "3.jpg"}) {
            // createNewFile throws if the folder is missing, so the test relies on
            // makePathWallpaper returning an existing directory.
            new File(dir, name).createNewFile();
        }
        OtherUtils.clearWallpaper(context, "2.jpg");
        // File.list gives no fixed order, but only one name is left, so order cannot break this
        // check.
        assertArrayEquals(new String[]{"2.jpg"}, new File(dir).list());
    }
}
