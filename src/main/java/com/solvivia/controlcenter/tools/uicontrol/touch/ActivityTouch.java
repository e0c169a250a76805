/*
 * Settings screen for three gestures: single tap, double tap and long press. Each gesture is
 * mapped to an action id from AssistiveUtils.makeArrHomeMode. On bind, each label is filled from
 * the id stored in MyShare. Tapping a row opens DialogModeAssis, and the picked id is shown and
 * saved at once. Any id that matches no mode is labelled with the a_none_action string. A native
 * ad is also loaded into frAds when consent allows ad requests.
 */
package com.solvivia.controlcenter.tools.uicontrol.touch;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mallegan.ads.callback.NativeCallback;
import com.mallegan.ads.util.Admob;
import com.mallegan.ads.util.ConsentHelper;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.ActivityTouchBinding;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.ItemMode;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.base.AbsBaseActivity;
import com.solvivia.controlcenter.tools.uicontrol.dialog.DialogModeAssis;
import com.solvivia.controlcenter.tools.uicontrol.widget.ViewUtilsKt;
import com.solvivia.controlcenter.tools.utilscontrol.AssistiveUtils;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

public class ActivityTouch extends AbsBaseActivity {
    ActivityTouchBinding binding;

    @Override
    public void bind() {
        SystemUtil.setLocale(this);
        binding = ActivityTouchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewUtilsKt.changeStatusBarColor(ActivityTouch.this, R.color.bg_all_screen, true);
        // These label fills need the binding, so they run after setContentView.
        addSingle();
        addDouble();
        addLongPress();
        // A fresh dialog is created on every tap, and all three rows show theirs under the same
        // fragment tag "Rename".
        binding.rlSingleTap.setOnClickListener(view -> {
            DialogModeAssis dialogModeAssis = DialogModeAssis.create();
            dialogModeAssis.setOnClickItemListener(idMode -> {
                // Linear search over a freshly built mode list, where the first matching id wins.
                // If no mode has idMode, the label falls back to a_none_action.
                int textId = R.string.a_none_action;
                for (ItemMode mode : AssistiveUtils.makeArrHomeMode()) {
                    if (mode.getId() == idMode) {
                        textId = mode.getText();
                        break;
                    }
                }
                binding.txtSingleTap.setText(textId);
                // The raw picked id is saved even when no mode matched it.
                MyShare.putSingleTap(this, idMode);

            });

            dialogModeAssis.show(getSupportFragmentManager(), "Rename");
        });
        // Same flow as the single-tap row, but it writes the double-tap label and preference.
        binding.rlDoubleTap.setOnClickListener(view -> {
            DialogModeAssis dialogModeAssis = DialogModeAssis.create();
            dialogModeAssis.setOnClickItemListener(idMode -> {
                int textId = R.string.a_none_action;
                for (ItemMode mode : AssistiveUtils.makeArrHomeMode()) {
                    if (mode.getId() == idMode) {
                        textId = mode.getText();
                        break;
                    }
                }
                binding.txtDoubleTap.setText(textId);
                MyShare.putDoubleTap(this, idMode);

            });

            dialogModeAssis.show(getSupportFragmentManager(), "Rename");
        });

        // Same flow again, for the long-press label and preference.
        binding.rlLongPress.setOnClickListener(view -> {
            DialogModeAssis dialogModeAssis = DialogModeAssis.create();
            dialogModeAssis.setOnClickItemListener(idMode -> {
                int textId = R.string.a_none_action;
                for (ItemMode mode : AssistiveUtils.makeArrHomeMode()) {
                    if (mode.getId() == idMode) {
                        textId = mode.getText();
                        break;
                    }
                }
                binding.txtLongPress.setText(textId);
                MyShare.putLongPress(this, idMode);

            });

            dialogModeAssis.show(getSupportFragmentManager(), "Rename");
        });

        binding.btnBack.setOnClickListener(view -> finish());

        loadAdsNative();
    }

    /**
     * The stored long-press id is read again on each loop pass, and the label falls back to
     * a_none_action when no mode matches.
     */
    private void addLongPress() {
        int textId = R.string.a_none_action;
        for (ItemMode mode : AssistiveUtils.makeArrHomeMode()) {
            if (mode.getId() == MyShare.getLongPress(this)) {
                textId = mode.getText();
                break;
            }
        }
        binding.txtLongPress.setText(textId);
    }

    /**
     * Fills the double-tap label from its stored id, using the same lookup as the other rows.
     */
    private void addDouble() {
        int textId = R.string.a_none_action;
        for (ItemMode mode : AssistiveUtils.makeArrHomeMode()) {
            if (mode.getId() == MyShare.getDoubleTap(this)) {
                textId = mode.getText();
                break;
            }
        }
        binding.txtDoubleTap.setText(textId);
    }

    /**
     * Fills the single-tap label from its stored id, using the same lookup.
     */
    private void addSingle() {
        int textId = R.string.a_none_action;
        for (ItemMode mode : AssistiveUtils.makeArrHomeMode()) {
            if (mode.getId() == MyShare.getSingleTap(this)) {
                textId = mode.getText();
                break;
            }
        }
        binding.txtSingleTap.setText(textId);
    }

    /**
     * Without ad consent nothing is requested and frAds stays as laid out. On failure frAds
     * becomes INVISIBLE, so it keeps its space.
     */
    public void loadAdsNative() {
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            try {
                Admob.getInstance().loadNativeAd(this, getString(R.string.native_touch), new NativeCallback() {
                    @Override
                    public void onAdFailedToLoad() {
                        super.onAdFailedToLoad();
                        binding.frAds.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(ActivityTouch.this)
                                .inflate(R.layout.layout_native_intro, null);
                        // Old children are removed so frAds holds only the newly inflated ad view,
                        // which pushAdsToViewCustom then fills.
                        binding.frAds.removeAllViews();
                        binding.frAds.addView(adView);
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);

                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown while starting the load are caught and printed; those
                // raised later inside the callbacks are outside this try.
                e.printStackTrace();
            }

        }

    }
}
