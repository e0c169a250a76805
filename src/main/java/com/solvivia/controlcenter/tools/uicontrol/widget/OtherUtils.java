/*
 * Small static helpers for the widget screens: opening a web link, keeping the private wallpaper
 * folder, two-digit number text and the screen width in pixels. clearWallpaper goes through
 * makePathWallpaper, so the folder exists before it is listed, and no state is kept between calls.
 */
package com.solvivia.controlcenter.tools.uicontrol.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.solvivia.controlcenter.tools.R;

import java.io.File;

public class OtherUtils {

    /** Opens the url in a browser, or says that there is none. */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when the context is not an activity, such as a service or the application
        // context, because such a context cannot start an activity in the caller's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_browser, Toast.LENGTH_SHORT).show();
        }
    }

    /** The private folder that holds the cropped wallpapers, created if missing. */
    public static String makePathWallpaper(Context context) {
        File dir = new File(context.getFilesDir(), "wallpaper");
        dir.mkdirs();
        return dir.getPath();
    }

    /** Deletes every stored wallpaper except the file named keepName. */
    public static void clearWallpaper(Context context, String keepName) {
        // listFiles gives null when the path cannot be listed, hence the early return. A null
        // keepName matches no file, so every file is deleted.
        File[] files = new File(makePathWallpaper(context)).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.getName().equals(keepName)) {
                file.delete();
            }
        }
    }

    /** Two digits, e.g. 5 gives "05". */
    public static String setNum(int num) {
        // Locale.US keeps ASCII digits whatever the default locale is. The width is only a
        // minimum, so 123 stays "123".
        return String.format(java.util.Locale.US, "%02d", num);
    }

    public static int getWidthScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
