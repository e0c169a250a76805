package com.solvivia.controlcenter.tools.datacontrol.modelcontrol;

import android.content.Context;

import com.solvivia.controlcenter.tools.R;

import java.util.ArrayList;

/**
 * The options of each record setting, and the texts of the two that are not shown as numbers.
 */
public class VideoConfig {

    public static ArrayList<ItemInt> arrRes(Context context) {
        ArrayList<ItemInt> arr = new ArrayList<>();
        for (int quality : new int[]{0, 1080, 720, 480, 360}) {
            arr.add(new ItemInt(getQuality(context, quality), quality));
        }
        return arr;
    }

    public static ArrayList<ItemInt> arrBitrateVideo() {
        return make(1000, 2000, 4000, 8000, 12000, 16000);
    }

    public static ArrayList<ItemInt> arrFrame() {
        return make(24, 25, 30, 48, 60);
    }

    public static ArrayList<ItemInt> arrChannels() {
        ArrayList<ItemInt> arr = new ArrayList<>();
        arr.add(new ItemInt(getChannels(1), 1));
        arr.add(new ItemInt(getChannels(2), 2));
        return arr;
    }

    public static ArrayList<ItemInt> arrSample() {
        return make(8000, 16000, 22050, 32000, 44100, 48000);
    }

    public static ArrayList<ItemInt> arrBitrateAudio() {
        return make(64, 96, 128, 192, 256, 320);
    }

    private static ArrayList<ItemInt> make(int... values) {
        ArrayList<ItemInt> arr = new ArrayList<>();
        for (int value : values) {
            arr.add(new ItemInt(String.valueOf(value), value));
        }
        return arr;
    }

    /** 0 is the screen's own size. */
    public static String getQuality(Context context, int quality) {
        return quality == 0 ? context.getString(R.string.full) : quality + "p";
    }

    public static String getChannels(int channels) {
        return channels == 1 ? "Mono" : "Stereo";
    }
}
