/*
 * Defines the fixed integer ids of the handle actions and builds the list the settings screens
 * offer, pairing each id with its label and icon resource. The ids are what gets saved and what
 * ServiceControl.runAction receives, as ServiceControlTest shows. makeArrHomeMode builds a fresh
 * list on each call, so a caller can change its copy without affecting others.
 */
package com.solvivia.controlcenter.tools.utilscontrol;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.ItemMode;

import java.util.ArrayList;

/**
 * The actions that a gesture on the control center handle can run. The ids are stored, so they
 * never change.
 */
public class AssistiveUtils {
    /**
     * runAction with this id performs no global action, as the gesture test shows.
     */
    public static final int NONE = 0;
    public static final int BACK = 1;
    public static final int HOME = 2;
    public static final int RECENT = 3;
    public static final int NOTIFICATION = 4;
    public static final int LOCK = 5;
    public static final int POWER = 6;
    public static final int SCREENSHOT = 7;
    public static final int SCREEN_RECORD = 8;
    public static final int FLASHLIGHT = 9;
    public static final int CONTROL_CENTER = 10;

    public static ArrayList<ItemMode> makeArrHomeMode() {
        // Items go in ascending id order from 0, so an item's index equals its id; for example,
        // arr.get(LOCK) is the lock item. A new action appended with id 11 keeps this true.
        ArrayList<ItemMode> arr = new ArrayList<>();
        arr.add(new ItemMode(NONE, R.string.a_none_action, R.drawable.ic_a_none));
        arr.add(new ItemMode(BACK, R.string.a_back, R.drawable.ic_a_back));
        arr.add(new ItemMode(HOME, R.string.a_home, R.drawable.ic_a_home));
        arr.add(new ItemMode(RECENT, R.string.a_recent, R.drawable.ic_a_recent));
        arr.add(new ItemMode(NOTIFICATION, R.string.a_notification, R.drawable.ic_a_notification));
        arr.add(new ItemMode(LOCK, R.string.a_lock, R.drawable.ic_a_lock));
        arr.add(new ItemMode(POWER, R.string.a_power, R.drawable.ic_a_power));
        arr.add(new ItemMode(SCREENSHOT, R.string.a_screenshot, R.drawable.ic_a_screenshot));
        arr.add(new ItemMode(SCREEN_RECORD, R.string.a_screen_record, R.drawable.ic_a_screen_record));
        arr.add(new ItemMode(FLASHLIGHT, R.string.a_flash_light, R.drawable.ic_a_flashlight));
        arr.add(new ItemMode(CONTROL_CENTER, R.string.a_control, R.drawable.ic_a_controlcenter));
        return arr;
    }
}
