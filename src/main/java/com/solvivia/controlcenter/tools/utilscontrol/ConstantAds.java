/*
 * Static slots for interstitials that one screen loads and another shows; each stays null until
 * assigned.
 */
package com.solvivia.controlcenter.tools.utilscontrol;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Interstitials loaded on one screen and shown on another.
 */
public class ConstantAds {
    public static InterstitialAd interIntro;
    public static InterstitialAd interAddNewRecord;
}
