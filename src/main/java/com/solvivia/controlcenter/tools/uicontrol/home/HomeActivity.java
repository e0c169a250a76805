/*
 * Shows the home screen that walks the user through granting overlay, notification-listener,
 * write-settings, accessibility, camera/storage and Bluetooth-connect access, then unlocks the
 * control-center settings. checkPerMission recomputes permissionDone and the state of the
 * permission switches; it runs in onResume and whenever a screen started through launcher returns,
 * and permissionDone gates the feature buttons. Setting changes are saved through MyShare and then
 * announced to ServiceControl as an integer code in the "data_id_notification" extra, via
 * makeIntent and sentDataToService. Feature buttons set idViewClick and call showAction, which
 * opens a screen, an interstitial followed by a screen, or the background dialog; a picked photo
 * goes through UCrop into a wallpaper file that is reported to the service.
 */
package com.solvivia.controlcenter.tools.uicontrol.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mallegan.ads.callback.InterCallback;
import com.mallegan.ads.callback.NativeCallback;
import com.mallegan.ads.util.Admob;
import com.mallegan.ads.util.AppOpenManager;
import com.mallegan.ads.util.ConsentHelper;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.ActivityHomeBinding;
import com.solvivia.controlcenter.tools.servicecontrol.ServiceControl;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.sharecontrol.SharePrefUtil;
import com.solvivia.controlcenter.tools.uicontrol.dialog.DialogBackground;
import com.solvivia.controlcenter.tools.uicontrol.dialog.NightShiftDialog;
import com.solvivia.controlcenter.tools.uicontrol.locationcontronlcenter.ActivityLocation;
import com.solvivia.controlcenter.tools.uicontrol.policyacessibility.ActivityPolicyAccessibility;
import com.solvivia.controlcenter.tools.uicontrol.settings.SettingActivity;
import com.solvivia.controlcenter.tools.uicontrol.setupaudio.ActivitySetupVideo;
import com.solvivia.controlcenter.tools.uicontrol.touch.ActivityTouch;
import com.solvivia.controlcenter.tools.uicontrol.widget.OtherUtils;
import com.solvivia.controlcenter.tools.uicontrol.widget.ViewUtilsKt;
import com.solvivia.controlcenter.tools.utilscontrol.ConstantAds;
import com.solvivia.controlcenter.tools.utilscontrol.PermissionUtils;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;
import com.solvivia.controlcenter.tools.utilscontrol.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class HomeActivity extends AppCompatActivity{
    /**
     * View binding inflated in onCreate; every method below reaches its views through it, so none
     * of them may run before onCreate has set it.
     */
    ActivityHomeBinding binding;
    private static final int REQUEST_CODE_PERMISSIONS = 1001;
    /**
     * Requested in onCreate only on API 34 and above, and only when allPermissionsGranted reports
     * one of these is missing.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[] {Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION};
    /**
     * Sizes read from MyShare. Index 2 starts at 0 and is filled once with the enable switch's
     * vertical position; indexes 0 and 1 set the crop aspect ratio.
     */
    public int[] sizeScreen;
    /**
     * Result of the last checkPerMission. While false, the touch, record, resize, color,
     * orientation and night-shift buttons do nothing at all, not even a toast.
     */
    public boolean permissionDone;
    /**
     * idViewClick picks the branch in showAction: 2 record setup, 5 location after an
     * interstitial, 6 touch after an interstitial, 3 the background dialog. checkPro is set to 0
     * before settings screens, 1 before location and 2 before touch.
     */
    private int idViewClick, checkPro;
    /**
     * Registered in onCreate for the night-shift change action and unregistered in onDestroy; the
     * two calls must stay paired.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and before inflation, so the layout is built
        // with the chosen language.
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        ViewUtilsKt.changeStatusBarColor(this, R.color.bg_all_screen, true);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView, because it works on the window's decor view.
        hideNavigationBar();

        // Loaded before the enable switch gets its listener, which reads and writes index 2 of
        // this array.
        sizeScreen = MyShare.getSizes(this);
        // A crop started before a recreation still finds its file under code 69.
        if (savedInstanceState != null) {
            name = savedInstanceState.getString("name");
            pathImage = savedInstanceState.getString("pathImage");
        }

        // From API 26 the receiver is registered through the overload that takes a flags argument;
        // older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.registerReceiver(receiver, new IntentFilter("com.solvivia.controlcenter.tools.night_shift_change"), Context.RECEIVER_EXPORTED);
        }else {
            this.registerReceiver(receiver, new IntentFilter("com.solvivia.controlcenter.tools.night_shift_change"));
        }

        // Each permission switch only starts a request. Its checked state is set by
        // checkPerMission when the user comes back, not by the click.
        binding.swStorage.setOnClickListener(view -> permissionCameraAndStorage());

        binding.swListenNotify.setOnClickListener(view -> permissionListenNotify());

        binding.swDrawOtherApp.setOnClickListener(view -> onRequestDrawOther());

        binding.swAccessibility.setOnClickListener(view -> onRequestAccessibility());

        binding.swWriteSetting.setOnClickListener(view -> onRequestWriteSetting());

        // Every toggle, whether from the user, from onResume or from colorFirstTime, sends message
        // 11 to the service. The intent is sent before the new state is saved by
        // putEnableControlCenter.
        binding.swEnableControlCenter.setOnCheckedChangeListener((compoundButton, b) -> {
            // The first time the switch fires, its window y position is stored as index 2, and
            // only if positive, so a switch not yet laid out (y = 0) is retried on the next
            // toggle. Example: a switch at y = 840 gives sizeScreen[2] = 840, which is then saved.
            if (sizeScreen[2] == 0){
                int[] location = new int[2];
                compoundButton.getLocationInWindow(location);
                int center = location[1];
                if (center > 0){
                    sizeScreen[2] = center;
                    MyShare.putSize(this, sizeScreen);
                }
            }
            if (b) {
                onSwitchEnableControlCenter();
            }else {
                // Turning the control center off also clears the night-shift schedule and the
                // night-shift flag, so neither is still set when it is turned back on.
                MyShare.putScheduled(this, false);
                MyShare.putEnaNightShift(this, false);
            }
            sentDataToService(makeIntent(11));
            MyShare.putEnableControlCenter(this, b);
        });

        binding.btnResize.setOnClickListener(view -> resize());

        // The vibration choice is only stored. No service message is sent for it, unlike blur,
        // which sends code 17 below.
        binding.swVibration.setOnCheckedChangeListener((compoundButton, b) -> MyShare.putVibrationControl(this, b));

        binding.btnPolicy.setOnClickListener(view -> OtherUtils.openLink(this, "https://appmaker.example/policy"));

        // Needs both permissionDone and an enabled control center; with permissions missing the
        // tap is ignored, and with the control center off it shows a toast.
        binding.btnTouch.setOnClickListener(view -> {
            if (permissionDone){
                boolean check = MyShare.enableControlCenter(this);
                if (!check){
                    Toast.makeText(this, R.string.please_ena_control, Toast.LENGTH_SHORT).show();
                    return;
                }
                idViewClick = 6;
                showAction();
            }
        });

        binding.swBlurBackground.setOnCheckedChangeListener((compoundButton, b) -> {
            MyShare.putEnableBlur(this, b);
            sentDataToService(makeIntent(17));
        });

        // The background button is not gated by permissionDone. idViewClick 3 matches no named
        // branch in showAction, so it reaches the background dialog.
        binding.btnBackground.setOnClickListener(view -> {
            idViewClick = 3;
            showAction();
            });

        binding.btnSetupTheRecord.setOnClickListener(view -> {
            if (permissionDone){
                boolean check = MyShare.enableControlCenter(this);
                if (!check){
                    Toast.makeText(this, R.string.please_ena_control, Toast.LENGTH_SHORT).show();
                    return;
                }
                idViewClick = 2;
                showAction();
            }

        });

        binding.btnNightShift.setOnClickListener(view -> openNightShift());

        // The color and orientation buttons share the resize path and so end at the location
        // screen after an interstitial.
        binding.btnColor.setOnClickListener(view -> resize());

        binding.btnOrientation.setOnClickListener(view -> resize());

        binding.btnSetting.setOnClickListener(view -> {
            startActivity(new Intent(this, SettingActivity.class));
            // finish removes this activity from the back stack, so Back from the settings screen
            // does not return to this instance.
            finish();
        });

        // API 34 and above only; allPermissionsGranted returns false as soon as one entry of
        // REQUIRED_PERMISSIONS is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !allPermissionsGranted()) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }


        // Loads the first interstitial now, so a tap on touch or resize can show it. frAds is then
        // emptied until a native ad is placed in it.
        loadInterAddNewRecord();
        binding.frAds.removeAllViews();

        loadCollapsibleBanner();
    }

    /**
     * Applies the default notification color once per install. The stored flag is set before
     * setChecked(true), because that call can fire the enable switch listener, which reaches this
     * method again through sentDataToService; the nested call then sees the flag and returns.
     * Example on a fresh install: toggling blur sends 17, this sends 10 and checks the switch, and
     * the listener sends 11 and stores the enabled state.
     */
    private void colorFirstTime(){
        int color = Color.parseColor("#007AFF");
        boolean colorFirst = MyShare.getColorFirstTimeControlCenter(this);
        if (!colorFirst){
            MyShare.putColorNotification(this, color);
            startService(makeIntent(10));
            MyShare.putColorFirstTimeControlCenter(this, true);
            // This turns the control center on by itself; the listener fires only if the switch
            // was unchecked.
            binding.swEnableControlCenter.setChecked(true);
        }
    }


    /**
     * Returns true for an empty array; otherwise returns false at the first permission that is not
     * granted.
     */
    private boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void hideNavigationBar() {
        // On API 30 and above the window draws behind the system bars and the navigation bar is
        // hidden through the insets controller. A swipe shows it again for a short time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final Window window = getWindow();
            window.setDecorFitsSystemWindows(false);
            final WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // Before API 30 the same effect comes from the legacy flags; IMMERSIVE_STICKY lets a
            // swipe reveal the bar only for a short time.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Same gating as the other feature buttons: does nothing without permissionDone, shows a toast
     * while the control center is off, and otherwise opens the night-shift dialog.
     */
    private void openNightShift() {
        if (permissionDone){
            boolean check = MyShare.enableControlCenter(this);
            if (!check){
                Toast.makeText(this, R.string.please_ena_control, Toast.LENGTH_SHORT).show();
            }else {
                NightShiftDialog.create().show(getSupportFragmentManager(), "Rename");
            }
        }
    }

    /**
     * Shared by the resize, color and orientation buttons. It routes to branch 5 of showAction,
     * the interstitial followed by the location screen.
     */
    private void resize() {
        if (permissionDone){
            boolean check = MyShare.enableControlCenter(this);
            if (!check){
                Toast.makeText(this, R.string.please_ena_control, Toast.LENGTH_SHORT).show();
                return;
            }
            idViewClick = 5;
            showAction();
        }
    }
    /**
     * Dispatches on idViewClick, which the caller sets right before calling this. Values 4 and 5
     * share a branch, and any value without its own branch, 3 included, opens the background
     * dialog.
     */
    private void showAction(){
        if (idViewClick == 1){
        }else if (idViewClick == 2){
            startActivity(new Intent(this, ActivitySetupVideo.class));
        }else if (idViewClick == 4 || idViewClick == 5){
            // The interstitial is read from the static ConstantAds.interAddNewRecord. After it the
            // next screen starts and a new ad is loaded into that field, so the next tap has one
            // ready.
            Admob.getInstance().showInterAds(this, ConstantAds.interAddNewRecord, new InterCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    startPositionActivity();
                    loadInterAddNewRecord();
                }
            });
        }else if (idViewClick == 6){
            Admob.getInstance().showInterAds(this, ConstantAds.interAddNewRecord, new InterCallback() {
                @Override
                public void onNextAction() {
                    super.onNextAction();
                    startTouchActivity();
                    loadInterAddNewRecord();
                }
            });

        }else {
            // Status 3 from the dialog starts the photo picker; any other status is saved as the
            // wallpaper status and sent as code 16, but only if it differs from the stored one, so
            // choosing the current option sends nothing.
            DialogBackground background = DialogBackground.create();
            background.setOnClickItemListener(status -> {
                if (status == 3) {
                    // The picker starts 100 ms later through a Handler posted from the dialog's
                    // callback, not inside the callback itself.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pickPhoto();
                        }
                    },100);

                }else {
                    int storedStatus = MyShare.getStatusWallpaper(this);
                    if (storedStatus != status) {
                        MyShare.putStatusWallpaper(this, status);
                        sentDataToService(makeIntent(16));

                    }
                }
            });
            background.show(getSupportFragmentManager(), "Rename");
        }
    }

    /**
     * Asks for a JPEG or PNG image through a chooser. The result comes back in onActivityResult
     * under request code 20, which starts the crop step.
     */
    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        Intent intentPick = Intent.createChooser(intent, getString(R.string.app_name));
        startActivityForResult(intentPick, 20);
    }
    /**
     * The touch and location screens return through launcher, so permissions are checked again
     * when either closes.
     */
    public void startTouchActivity() {
        checkPro = 2;
        launcher.launch(new Intent(this, ActivityTouch.class));
    }

    /**
     * Loads an interstitial only for users that SharePrefUtil does not mark as organic, and only
     * when consent allows ads. Otherwise the shared field keeps whatever ad it already held.
     */
    public void loadInterAddNewRecord() {
        if (!SharePrefUtil.isOrganic(this)) {
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                Admob.getInstance().loadInterAds(this, getString(R.string.inter_home), new InterCallback() {
                    @Override
                    public void onInterstitialLoad(InterstitialAd interstitialAd) {
                        super.onInterstitialLoad(interstitialAd);
                        // Stored in the static field that showAction reads, so the load and the
                        // show can happen at different times.
                        ConstantAds.interAddNewRecord = interstitialAd;
                    }
                });
            }
        }
    }

    public void startPositionActivity() {
        checkPro = 1;
        launcher.launch(new Intent(this, ActivityLocation.class));
    }

    /**
     * Every service message goes through here, and each one is followed by colorFirstTime, so the
     * first message of any kind also applies the one-time default color.
     */
    public void sentDataToService(Intent intent){
        startService(intent);
        colorFirstTime();
    }
    /**
     * Builds an intent for ServiceControl carrying the code under "data_id_notification". Codes
     * used here: 10 first color, 11 enable toggle, 16 wallpaper change, 17 blur change.
     */
    public Intent makeIntent(int i){
        Intent intent = new Intent(HomeActivity.this, ServiceControl.class);
        intent.putExtra("data_id_notification",i);
        return intent;
    }

    private void onSwitchEnableControlCenter() {
    }


    /**
     * The package URI opens the write-settings screen for this app. Its result is ignored, and
     * launcher only calls checkPerMission again.
     */
    private void onRequestWriteSetting() {
        checkPro = 0;
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        launcher.launch(intent);
    }

    /**
     * Called when the accessibility policy screen closes. Only RESULT_OK retries the request,
     * which then goes to the system settings if the policy is now marked as applied.
     */
    public void onActivityResultAccessibility(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK){
            onRequestAccessibility();
        }
    }

    private void onRequestAccessibility(){
        // The policy screen must be accepted before the system accessibility settings are opened;
        // until then the request goes to launcherPerAccessibility.
        if (!MyShare.isApplyPolicy(this)){
            launcherPerAccessibility.launch(new Intent(this, ActivityPolicyAccessibility.class));
            return;
        }
        checkPro = 0;
        Intent intent = new Intent( Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // State is refreshed on return by onResume's call to checkPerMission, whatever result
        // launcher gets for this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
        launcher.launch(intent);
    }

    /**
     * Declared as a field initializer, so it is registered while the activity is constructed,
     * which is before it is started, as the result API requires.
     */
    private final ActivityResultLauncher<Intent> launcherPerAccessibility = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResultAccessibility);

    private void onRequestDrawOther() {
        checkPro = 0;
        Uri uri = Uri.parse("package:" + getPackageName());
        // Opens the overlay permission screen for this package by its action string; the result
        // only triggers checkPerMission.
        launcher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri));
    }

    /**
     * Sets the storage row's text for three ranges: API 33 and above, API 31 and 32, and below 31.
     */
    private void addLayoutPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.txtStorage.setText(R.string.per_miss_13);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.txtStorage.setText(R.string.per_miss_12);
        } else {
            binding.txtStorage.setText(R.string.per_miss);
        }
    }

    /**
     * Opens the notification listener settings only while the listener service is not running;
     * otherwise the tap does nothing.
     */
    private void permissionListenNotify() {
        if (!PermissionUtils.isNotificationServiceRunning(this)) {
            launcher.launch(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }

    /**
     * Runs in two steps on API 31 and above. First the storage and camera set goes through Dexter;
     * when all of it is granted this method calls itself, the early branch now matches, and
     * BLUETOOTH_CONNECT is requested. Example on API 33: camera missing, so Dexter asks for
     * CAMERA; once granted, the second call asks for BLUETOOTH_CONNECT.
     */
    private void permissionCameraAndStorage() {
        //android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.checkPer(this, Manifest.permission.CAMERA)) {
            // API 33 and above with camera already granted: only Bluetooth connect is left,
            // requested with code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
            return;
        }
        //android 12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PermissionUtils.canWriteInMediaStore(this) && PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtils.checkPer(this, Manifest.permission.CAMERA)) {
            // API 31 and 32 with MediaStore writing, read storage and camera all granted:
            // Bluetooth connect is requested next.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
            return;
        }

        String[] permission;
        // WRITE_EXTERNAL_STORAGE is requested only when writing to MediaStore is not already
        // possible. From 33 storage is not requested, as it is never granted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.CAMERA};
        } else if (PermissionUtils.canWriteInMediaStore(this)) {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        } else {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        // The report is checked as a whole; one denied permission in the set shows the error toast
        // and stops the chain.
        Dexter.withContext(this)
                .withPermissions(permission)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // Below API 31 nothing follows, because Bluetooth connect is not
                                // part of permissionDone there.
                                permissionCameraAndStorage();
                            }
                        } else {
                            Toast.makeText(HomeActivity.this, R.string.per_error, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continues the request straight away, so the system dialog appears
                        // without a rationale screen in between.
                        permissionToken.continuePermissionRequest();
                    }
                }).withErrorListener(dexterError -> ToastUtils.getInstance(this).showToast(getString(R.string.per_error))).check();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, because a permission may have changed in system settings
        // while this screen was in the background.
        addLayoutPermission();
        checkPerMission();
        SystemUtil.setLocale(this);
        if (permissionDone) {
            loadAdsNative();
            // The resume-time app-open ad is enabled for this activity only once everything is
            // granted.
            AppOpenManager.getInstance().enableAppResumeWithActivity(HomeActivity.class);
            binding.llSettingControlCenter.setAlpha(1);
            binding.llPerMission.setVisibility(View.GONE);
            binding.vFrame.setVisibility(View.GONE);
        }else{
            // Without full permissions the settings block is dimmed and disabled, and vFrame is
            // made clickable and focusable, so taps that land on it are taken by it.
            binding.llSettingControlCenter.setAlpha(0.5f);
            // Non-organic users get the native ad here; organic users get it from checkPerMission
            // once the storage step is done.
            if (!SharePrefUtil.isOrganic(this)) loadAdsNative();
            binding.llPerMission.setVisibility(View.VISIBLE);
            binding.llSettingControlCenter.setEnabled(false);
            binding.vFrame.setVisibility(View.VISIBLE);
            binding.vFrame.setClickable(true);
            binding.vFrame.setFocusable(true);
        }
        // Restores the switch from the stored flag. The listener fires only if the switch was
        // unchecked, so a resume can send code 11 again.
        if (MyShare.enableControlCenter(this)){
            binding.swEnableControlCenter.setChecked(true);
        }
    }

    /**
     * Only with ad consent. A loaded ad replaces whatever frAds holds, and a failed load or an
     * exception from the call empties it. This can run more than once per resume, from here and
     * from checkPerMission.
     */
    private void loadAdsNative() {
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            try {
                Admob.getInstance().loadNativeAd(this, getString(R.string.native_home), new NativeCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Inflated with a null parent, then added to frAds after the old views are
                        // removed, so at most one native ad is shown.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(HomeActivity.this).inflate(R.layout.layout_native_home, null);
                        binding.frAds.removeAllViews();
                        binding.frAds.addView(adView);
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);

                    }

                    @Override
                    public void onAdFailedToLoad() {
                        binding.frAds.removeAllViews();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                binding.frAds.removeAllViews();
            }
        }
    }

    private void loadCollapsibleBanner() {
        // The collapsible banner is anchored at the bottom of the screen.
        Admob.getInstance().loadCollapsibleBanner(this, getString(R.string.banner_collap), "bottom");
    }

    /**
     * permissionDone needs all four special accesses on every API level. The runtime set depends
     * on the level: API 33 and above adds Bluetooth connect and camera; API 31 and 32 add
     * MediaStore writing, read storage, Bluetooth connect and camera; below 31 the same without
     * Bluetooth connect.
     */
    public void checkPerMission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionDone = PermissionUtils.checkCanDrawOtherApp(this) && PermissionUtils.isNotificationServiceRunning(this)
                    && PermissionUtils.checkSystemWriteSetting(this)
                    && PermissionUtils.isAccessibilitySettingsOn(this)
                    && PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT)
                    && PermissionUtils.checkPer(this, Manifest.permission.CAMERA);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionDone = PermissionUtils.checkCanDrawOtherApp(this) && PermissionUtils.isNotificationServiceRunning(this)
                    && PermissionUtils.checkSystemWriteSetting(this)
                    && PermissionUtils.isAccessibilitySettingsOn(this)
                    && PermissionUtils.canWriteInMediaStore(this)
                    && PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT)
                    && PermissionUtils.checkPer(this, Manifest.permission.CAMERA);
        } else {
            permissionDone = PermissionUtils.checkCanDrawOtherApp(this) && PermissionUtils.isNotificationServiceRunning(this)
                    && PermissionUtils.checkSystemWriteSetting(this)
                    && PermissionUtils.isAccessibilitySettingsOn(this)
                    && PermissionUtils.canWriteInMediaStore(this)
                    && PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPer(this, Manifest.permission.CAMERA);

        }

        // All five request buttons start dimmed, and then at most one is brought to full opacity
        // as the next step to take.
        binding.btnPerCameraStorage.setAlpha(0.5f);
        binding.btnDrawOtherApp.setAlpha(0.5f);
        binding.btnAccessibility.setAlpha(0.5f);
        binding.btnWriteSetting.setAlpha(0.5f);
        binding.btnListenNotify.setAlpha(0.5f);
        // Below API 31 only the first test decides the storage step; from API 31 the blocks below
        // overwrite it with a test for that level.
        boolean isPerStorage = true;
        if (PermissionUtils.canWriteInMediaStore(this) && PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionUtils.checkPer(this, Manifest.permission.CAMERA)) {
            isPerStorage = false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT)
                    || !PermissionUtils.checkPer(this, Manifest.permission.CAMERA)){
                isPerStorage = true;
            }else {
                isPerStorage = false;
            }
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!PermissionUtils.canWriteInMediaStore(this)
                    || !PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || !PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT)
                    || !PermissionUtils.checkPer(this, Manifest.permission.CAMERA)){
                isPerStorage = true;
            }else {
                isPerStorage = false;
            }

        }
        // Storage comes first. After it, the order is notification listener, overlay, write
        // settings, accessibility, and only the first one missing is highlighted. Example: storage
        // done and listener running but overlay missing lights only btnDrawOtherApp.
        if (isPerStorage){
            binding.btnPerCameraStorage.setAlpha(1);
        }else {
            if (SharePrefUtil.isOrganic(this)) loadAdsNative();
            if (!PermissionUtils.isNotificationServiceRunning(this)) {
                binding.btnListenNotify.setAlpha(1);
            } else if (!PermissionUtils.checkCanDrawOtherApp(this)) {
                binding.btnDrawOtherApp.setAlpha(1);
            } else if (!PermissionUtils.checkSystemWriteSetting(this)) {
                binding.btnWriteSetting.setAlpha(1);
            } else if (!PermissionUtils.isAccessibilitySettingsOn(this)) {
                binding.btnAccessibility.setAlpha(1);
            }
        }

        // A granted permission shows as checked and stops taking clicks, so it cannot be switched
        // off from here; a missing one stays unchecked and can be tapped.
        if (isPerStorage) {
            binding.swStorage.setChecked(false);
            binding.swStorage.setClickable(true);
        }else {
            binding.swStorage.setChecked(true);
            binding.swStorage.setClickable(false);
        }

        if (!PermissionUtils.isNotificationServiceRunning(this)) {
            binding.swListenNotify.setChecked(false);
            binding.swListenNotify.setClickable(true);
        } else {
            binding.swListenNotify.setChecked(true);
            binding.swListenNotify.setClickable(false);
        }


        if (!PermissionUtils.checkCanDrawOtherApp(this)) {
            binding.swDrawOtherApp.setChecked(false);
            binding.swDrawOtherApp.setClickable(true);
        } else {
            binding.swDrawOtherApp.setChecked(true);
            binding.swDrawOtherApp.setClickable(false);
        }



        if (!PermissionUtils.checkSystemWriteSetting(this)) {
            binding.swWriteSetting.setChecked(false);
            binding.swWriteSetting.setClickable(true);

        } else {
            binding.swWriteSetting.setChecked(true);
            binding.swWriteSetting.setClickable(false);
        }

        if (!PermissionUtils.isAccessibilitySettingsOn(this)) {
            binding.swAccessibility.setChecked(false);
            binding.swAccessibility.setClickable(true);
        } else {
            binding.swAccessibility.setChecked(true);
            binding.swAccessibility.setClickable(false);
        }
    }

    /**
     * Every screen opened through this launcher refreshes the permission state when it returns,
     * whatever its result code.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> checkPerMission());

    /**
     * The name and full path of the file the crop writes into. They are set under request 20 and
     * read under the crop result, and they are saved and restored across recreation.
     */
    private String name, pathImage;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", name);
        outState.putString("pathImage", pathImage);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate and runs before super.onDestroy.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results, and results without a data intent, end here for both the picker and
        // the crop.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 20:
                // The file name is the current time in milliseconds plus ".jpg". name and
                // pathImage are kept in fields, and in the saved state, because the crop result
                // under code 69 needs them.
                name = System.currentTimeMillis() + ".jpg";
                // Example: a name of 1700000000000.jpg gives the wallpaper directory from
                // OtherUtils, then a slash, then 1700000000000.jpg.
                pathImage = OtherUtils.makePathWallpaper(this) + "/" + name;
                try {
                    File tempFile = new File(pathImage);
                    // The empty file is created before the crop starts, so UCrop has a file URI to
                    // write into; an IOException shows the error toast and skips the crop.
                    tempFile.createNewFile();
                    int[] sizes = MyShare.getSizes(this);
                    // The crop frame follows sizes[0]:sizes[1], and the output is held to at most
                    // 1000 px per side. Example: 1080 and 2340 give a 1080:2340 frame with an
                    // output of about 461 by 1000.
                    UCrop.of(data.getData(), Uri.fromFile(tempFile)).withAspectRatio(sizes[0], sizes[1]).withMaxResultSize(1000, 1000).start(this);
                } catch (IOException e) {
                    Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
                }
                break;
            case UCrop.REQUEST_CROP:
                // Called with the new file's name before that file's path is stored as the
                // wallpaper.
                OtherUtils.clearWallpaper(this, name);
                MyShare.putWallpaper(this, pathImage);
                // Status 3 is also the dialog choice that started the picker, so the stored status
                // now points at the custom image.
                MyShare.putStatusWallpaper(this, 3);
                Intent intent = new Intent(this, ServiceControl.class);
                intent.putExtra("data_id_notification", 16);
                // Sent as code 16, the same code used for a preset background change, so the
                // service reloads the wallpaper in both cases.
                sentDataToService(intent);
                Toast.makeText(this, R.string.done, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
