/*
 * Runs a four-page onboarding pager in which each page switch updates the dot indicators, the
 * description text and which of four ad frames is shown, and for most pages starts a native ad
 * load into that frame. The Next button uses a double-tap listener. It is swapped for a loading
 * view while a native ad loads and returns when the ad loads or fails. Advancing from page 1
 * starts an interstitial load, and goToHome shows that interstitial on the last page unless the
 * user is organic. Each onResume recomputes permissionDone, which decides whether the last page
 * opens HomeActivity or PermissionActivity.
 */
package com.solvivia.controlcenter.tools.uicontrol.intro;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mallegan.ads.callback.InterCallback;
import com.mallegan.ads.callback.NativeCallback;
import com.mallegan.ads.util.Admob;
import com.mallegan.ads.util.AppOpenManager;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.ActivityIntroBinding;
import com.solvivia.controlcenter.tools.sharecontrol.SharePrefUtil;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;
import com.solvivia.controlcenter.tools.uicontrol.intro.adapter.SlideAdapter;
import com.solvivia.controlcenter.tools.uicontrol.permission.PermissionActivity;
import com.solvivia.controlcenter.tools.uicontrol.widget.DoubleTapCallback;
import com.solvivia.controlcenter.tools.uicontrol.widget.DoubleTapListener;
import com.solvivia.controlcenter.tools.utilscontrol.ConstantAds;
import com.solvivia.controlcenter.tools.utilscontrol.PermissionUtils;
import com.solvivia.controlcenter.tools.utilscontrol.SystemConfiguration;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

public class IntroActivity extends AppCompatActivity implements DoubleTapCallback {

    /**
     * Page indicators indexed by page number 0 to 3; changeContentInit loops over exactly four of
     * them, so this array must keep four entries in page order.
     */
    private ImageView[] dots = null;

    /**
     * Written by checkPerMission on every onResume and read by onDoubleClick only on the last
     * page; it stays false until the first onResume runs.
     */
    public boolean permissionDone;
    private ActivityIntroBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SystemUtil.setLocale runs before the binding is inflated, and changeContentInit calls it
        // again after every page's text change.
        SystemUtil.setLocale(this);

        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        hideNavigationBar();
        SystemConfiguration.setStatusBarColor(this, R.color.transparent, SystemConfiguration.IconColor.ICON_LIGHT);
        // The ad frame is shown only if SystemUtil.isNetworkConnected reports a connection at
        // creation time; it is not checked again later.
        if (SystemUtil.isNetworkConnected(this)){
            binding.frAds.setVisibility(View.VISIBLE);
        } else {
            binding.frAds.setVisibility(View.GONE);
        }
        // Array order must match page indices, because changeContentInit selects dots[i] for page
        // i.
        dots = new ImageView[]{
                binding.cricle1, binding.cricle2, binding.cricle3, binding.cricle4
        };

        SlideAdapter slideAdapter = new SlideAdapter(this);
        binding.viewPager2.setAdapter(slideAdapter);

        setUpSlideIntro();

        binding.btnNext.setOnClickListener(new DoubleTapListener(this));

        // Next starts hidden behind the loading view; loadNativeIntro1 hides it again and reveals
        // it once the page 0 ad loads or fails.
        checkNextButtonStatus(false);

        loadNativeIntro1();

        // For non-organic users, the app-open ad on resume is enabled for PermissionActivity and
        // HomeActivity, the two screens this activity can open.
        if (!SharePrefUtil.isOrganic(this)) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(PermissionActivity.class);
            AppOpenManager.getInstance().enableAppResumeWithActivity(HomeActivity.class);
        }
    }

    /**
     * Non-organic users go through showInterAds with ConstantAds.interIntro, which loadInterIntro
     * fills after page 1. In that case HomeActivity opens only inside onNextAction, once the ad
     * library calls back. Organic users skip the ad and open HomeActivity directly. Both paths
     * finish this activity, so Back from Home does not return here.
     */
    public void goToHome() {
        if (!SharePrefUtil.isOrganic(this)) {
            Admob.getInstance().showInterAds(this, ConstantAds.interIntro, new InterCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    startActivity(new Intent(IntroActivity.this, HomeActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(IntroActivity.this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-syncs the dots, text and ad frame with the current page each time the activity
        // becomes visible; on pages 1 to 3 this starts another native ad load.
        changeContentInit(binding.viewPager2.getCurrentItem());
    }

    private void setUpSlideIntro() {

        SlideAdapter slideAdapter = new SlideAdapter(this);
        binding.viewPager2.setAdapter(slideAdapter);

        // Only onPageSelected is used, so every page change, whether by swipe or by setCurrentItem
        // from onDoubleClick, goes through changeContentInit.
        binding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeContentInit(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Recomputed on every resume, so permissions granted while the user was away are reflected
        // before Next is pressed on the last page.
        checkPerMission();
    }

    /**
     * Each branch chains checks with &&, so evaluation stops at the first one that fails. All
     * branches require overlay, notification service, write-settings, accessibility and CAMERA.
     * API 33 and up adds BLUETOOTH_CONNECT but skips the media-store and READ_EXTERNAL_STORAGE
     * checks. API 31 and 32 check both of those plus BLUETOOTH_CONNECT. Below 31,
     * BLUETOOTH_CONNECT is not checked.
     */
    public void checkPerMission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionDone = PermissionUtils.checkCanDrawOtherApp(this) &&
                    PermissionUtils.isNotificationServiceRunning(this) &&
                    PermissionUtils.checkSystemWriteSetting(this) &&
                    PermissionUtils.isAccessibilitySettingsOn(this) &&
                    PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT) &&
                    PermissionUtils.checkPer(this, Manifest.permission.CAMERA);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionDone = PermissionUtils.checkCanDrawOtherApp(this) &&
                    PermissionUtils.isNotificationServiceRunning(this) &&
                    PermissionUtils.checkSystemWriteSetting(this) &&
                    PermissionUtils.isAccessibilitySettingsOn(this) &&
                    PermissionUtils.canWriteInMediaStore(this) &&
                    PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT) &&
                    PermissionUtils.checkPer(this, Manifest.permission.CAMERA);
        } else {
            permissionDone = PermissionUtils.checkCanDrawOtherApp(this) &&
                    PermissionUtils.isNotificationServiceRunning(this) &&
                    PermissionUtils.checkSystemWriteSetting(this) &&
                    PermissionUtils.isAccessibilitySettingsOn(this) &&
                    PermissionUtils.canWriteInMediaStore(this) &&
                    PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    PermissionUtils.checkPer(this, Manifest.permission.CAMERA);
        }
    }


    /**
     * i is the page index. The loop marks dots[i] selected and every other dot not selected. For i
     * from 0 to 3, exactly one of frAds1 to frAds4 is made visible and that page's description is
     * set; for example, i = 2 shows frAds3 and hides the other three. Page 0 reuses the ad loaded
     * in onCreate, while pages 1 to 3 start a new load here. For an i outside 0 to 3, no dot is
     * selected and the frames and text stay unchanged.
     */
    private void changeContentInit(int i) {

        for (int j = 0; j < 4; j++) {
            if (j == i) {
                dots[j].setImageResource(R.drawable.ic_dot_select);
            } else {
                dots[j].setImageResource(R.drawable.ic_dot_not_select);
            }
        }

        if (i == 0) {

            binding.frAds1.setVisibility(View.VISIBLE);
            binding.frAds4.setVisibility(View.GONE);
            binding.frAds3.setVisibility(View.GONE);
            binding.frAds2.setVisibility(View.GONE);

            binding.txtTitle.setText(getString(R.string.des_intro_1));

            SystemUtil.setLocale(this);

        } else if (i == 1) {

            // The load starts before its frame is made visible; the callback fills the frame
            // later, or makes it INVISIBLE on failure.
            loadNativeIntro2();
            binding.frAds2.setVisibility(View.VISIBLE);
            binding.frAds4.setVisibility(View.GONE);
            binding.frAds3.setVisibility(View.GONE);
            binding.frAds1.setVisibility(View.GONE);

            binding.txtTitle.setText(getString(R.string.des_intro_2));

            SystemUtil.setLocale(this);

        } else if (i == 2) {

            loadNativeIntro3();
            binding.frAds3.setVisibility(View.VISIBLE);
            binding.frAds4.setVisibility(View.GONE);
            binding.frAds2.setVisibility(View.GONE);
            binding.frAds1.setVisibility(View.GONE);

            binding.txtTitle.setText(getString(R.string.des_intro_3));

            SystemUtil.setLocale(this);

        } else if (i == 3) {
            loadNativeIntro4();
            binding.frAds4.setVisibility(View.VISIBLE);
            binding.frAds1.setVisibility(View.GONE);
            binding.frAds2.setVisibility(View.GONE);
            binding.frAds3.setVisibility(View.GONE);

            binding.txtTitle.setText(getString(R.string.des_intro_4));

            SystemUtil.setLocale(this);

        }
    }

    private void hideNavigationBar() {

        // API 30 and up hides only the navigation bars through WindowInsetsController, and a swipe
        // shows them briefly. Older versions use the legacy system UI flags for the same immersive
        // layout and also set a light status bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Window window = getWindow();
            // Lets content draw behind the system bars, in line with the transparent status bar
            // set in onCreate.
            window.setDecorFitsSystemWindows(false);
            final WindowInsetsController windowInsetsController = window.getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars());
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }


    /**
     * Only non-organic users load an interstitial. The loaded ad goes into the static
     * ConstantAds.interIntro field for goToHome to show. This runs each time Next is tapped on
     * page 1, so returning to page 1 and advancing again starts another load.
     */
    public void loadInterIntro() {
        if (!SharePrefUtil.isOrganic(this)) {
            Admob.getInstance().loadInterAds(this, getString(R.string.inter_intro), new InterCallback() {
                @Override
                public void onInterstitialLoad(InterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    ConstantAds.interIntro = interstitialAd;
                }
            });
        }
    }

    /**
     * true shows Next and hides the loading view; false does the reverse, so after each call
     * exactly one of the two is visible.
     */
    private void checkNextButtonStatus(boolean show) {
        if (show) {
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.btnNextLoading.setVisibility(View.GONE);
        } else {
            binding.btnNext.setVisibility(View.GONE);
            binding.btnNextLoading.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Loads the page 0 ad. Unlike pages 1 and 2, it loads for organic users too, and uses
     * layout_native_intro for them. On failure the frame becomes INVISIBLE, keeping its space, and
     * Next comes back at once. On success Next also comes back at once, without the 1500 ms delay
     * the other pages use.
     */
    private void loadNativeIntro1() {
        checkNextButtonStatus(false);
        Admob.getInstance().loadNativeAd(this, getString(R.string.native_tutorial), new NativeCallback() {
            @Override
            public void onAdFailedToLoad() {
                super.onAdFailedToLoad();
                binding.frAds1.setVisibility(View.INVISIBLE);
                checkNextButtonStatus(true);
            }

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                super.onNativeAdLoaded(nativeAd);
                NativeAdView nativeAdView;
                if (SharePrefUtil.isOrganic(IntroActivity.this)) {
                    nativeAdView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_intro, null);
                } else {
                    nativeAdView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_language_non_organic, null);
                }
                // Clearing the frame first means a repeated load replaces the previous ad view
                // instead of stacking a second one in the frame.
                binding.frAds1.removeAllViews();
                binding.frAds1.addView(nativeAdView);
                Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView);
                checkNextButtonStatus(true);
            }
        });
    }

    /**
     * Non-organic users get an ad load. Organic users get the frame cleared and hidden, with no
     * call to checkNextButtonStatus, so the Next button keeps whatever state it already had.
     */
    private void loadNativeIntro2() {
        if (!SharePrefUtil.isOrganic(this)) {
            loadNative2();
        } else {
            binding.frAds2.removeAllViews();
            binding.frAds2.setVisibility(View.GONE);
        }
    }

    private void loadNativeIntro3() {
        if (!SharePrefUtil.isOrganic(this)) {
            loadNative3();
        } else {
            binding.frAds3.removeAllViews();
            binding.frAds3.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the last-page ad. Like page 0, it loads for organic and non-organic users alike and
     * picks the layout by organic status. On failure Next returns immediately; on success it
     * returns 1500 ms later.
     */
    private void loadNativeIntro4() {
        checkNextButtonStatus(false);
        Admob.getInstance().loadNativeAd(this, getString(R.string.native_tutorial4), new NativeCallback() {
            @Override
            public void onAdFailedToLoad() {
                super.onAdFailedToLoad();
                binding.frAds4.setVisibility(View.INVISIBLE);
                checkNextButtonStatus(true);
            }

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                super.onNativeAdLoaded(nativeAd);
                NativeAdView nativeAdView;
                if (SharePrefUtil.isOrganic(IntroActivity.this)) {
                    nativeAdView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_intro4, null);
                } else {
                    nativeAdView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_language_non_organic, null);
                }
                binding.frAds4.removeAllViews();
                binding.frAds4.addView(nativeAdView);
                Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView);
                // The delay keeps Next behind the loading view for 1500 ms after the ad has been
                // placed in the frame.
                new Handler().postDelayed(() -> checkNextButtonStatus(true), 1500);
            }
        });
    }

    /**
     * Reached only for non-organic users, so it always inflates the non-organic layout. Next is
     * hidden until the ad fails, when it returns immediately, or loads, when it returns after 1500
     * ms.
     */
    private void loadNative2() {
        checkNextButtonStatus(false);
        Admob.getInstance().loadNativeAd(this, getString(R.string.native_tutorial2), new NativeCallback() {
            @Override
            public void onAdFailedToLoad() {
                super.onAdFailedToLoad();
                binding.frAds2.setVisibility(View.INVISIBLE);
                checkNextButtonStatus(true);
            }

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                super.onNativeAdLoaded(nativeAd);
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_language_non_organic, null);
                binding.frAds2.removeAllViews();
                binding.frAds2.addView(nativeAdView);
                Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView);
                new Handler().postDelayed(() -> checkNextButtonStatus(true), 1500);
            }
        });
    }

    /**
     * Works like loadNative2, but uses the native_tutorial3 unit and the frAds3 frame for page 2.
     */
    private void loadNative3() {
        checkNextButtonStatus(false);
        Admob.getInstance().loadNativeAd(this, getString(R.string.native_tutorial3), new NativeCallback() {
            @Override
            public void onAdFailedToLoad() {
                super.onAdFailedToLoad();
                binding.frAds3.setVisibility(View.INVISIBLE);
                checkNextButtonStatus(true);
            }

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                super.onNativeAdLoaded(nativeAd);
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_language_non_organic, null);
                binding.frAds3.removeAllViews();
                binding.frAds3.addView(nativeAdView);
                Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView);
                new Handler().postDelayed(() -> checkNextButtonStatus(true), 1500);
            }
        });
    }
    /**
     * After the default back handling, finishAffinity also finishes the activities below this one
     * in the task that share its affinity, so Back leaves the onboarding flow instead of returning
     * to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    /**
     * Handles Next. On the last page (index 3), it opens Home when permissionDone is true and
     * PermissionActivity otherwise. On pages 0 to 2, it advances one page, and leaving page 1 also
     * starts the interstitial load so the ad can be ready by the last page. The page change then
     * reaches changeContentInit through the pager listener.
     */
    @Override
    public void onDoubleClick(View v) {
        if (binding.viewPager2.getCurrentItem() == 3) {

            if (permissionDone) {
                goToHome();
            } else {
                goToPer();
            }

        } else if (binding.viewPager2.getCurrentItem() == 2) {
            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
        } else if (binding.viewPager2.getCurrentItem() == 1) {

            loadInterIntro();
            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);

        }
        else if (binding.viewPager2.getCurrentItem() == 0) {
            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);

        } else {
            binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);

        }
    }

    /**
     * Finishing here removes the intro from the back stack, so Back from PermissionActivity does
     * not return to it.
     */
    private void goToPer() {
        startActivity(new Intent(this, PermissionActivity.class));
        finish();
    }
}
