/*
 * Shows a permission setup screen whose switches track storage, camera and Bluetooth runtime
 * permissions, notification-listener access, drawing over other apps, writing system settings and
 * accessibility. Tapping a switch either asks for runtime permissions through Dexter and
 * ActivityCompat or opens the matching system settings screen through an activity-result launcher.
 * That launcher's callback re-runs checkPerMission, as onResume also does, so the switches follow
 * the real state. It also shows a native ad unless the install is organic, and crops a picked
 * image with UCrop, stores it as the wallpaper and notifies ServiceControl.
 */
package com.solvivia.controlcenter.tools.uicontrol.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mallegan.ads.callback.NativeCallback;
import com.mallegan.ads.util.Admob;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.ActivityPermissionBinding;
import com.solvivia.controlcenter.tools.servicecontrol.ServiceControl;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.sharecontrol.SharePrefUtil;
import com.solvivia.controlcenter.tools.uicontrol.base.AbsBaseActivity;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;
import com.solvivia.controlcenter.tools.uicontrol.policyacessibility.ActivityPolicyAccessibility;
import com.solvivia.controlcenter.tools.uicontrol.widget.OtherUtils;
import com.solvivia.controlcenter.tools.uicontrol.widget.ViewUtilsKt;
import com.solvivia.controlcenter.tools.utilscontrol.PermissionUtils;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;
import com.solvivia.controlcenter.tools.utilscontrol.ToastUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The layout binding is assigned in bind, so every handler that touches binding relies on bind
 * having run first.
 */
public class PermissionActivity extends AbsBaseActivity {
    ActivityPermissionBinding binding;
    public boolean permissionDone;
    /**
     * Called when the policy screen returns; only RESULT_OK retries the accessibility request, and
     * once the policy is applied that retry goes on to the system accessibility settings.
     */
    public void onActivityResultAccessibility(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            onRequestAccessibility();
        }
    }

    /**
     * Handles two chained results: code 20 carries an image URI that is handed to UCrop, and
     * UCrop.REQUEST_CROP stores the cropped file. A null data intent ends handling even when the
     * result is OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 20) {
                // name and pathImage are set here and read again in the crop branch, so the crop
                // result depends on this branch having run earlier in the same activity instance.
                name = System.currentTimeMillis() + ".jpg";
                pathImage = OtherUtils.makePathWallpaper(this) + "/" + name;
                try {
                    File file = new File(pathImage);
                    // The empty target file is created before cropping so UCrop has a file URI to
                    // write into; if creation throws IOException, only an error toast is shown and
                    // no crop starts.
                    file.createNewFile();
                    final int[] sizes = MyShare.getSizes(this);
                    // The aspect ratio comes from the two stored sizes, while the output is capped
                    // at 1000 by 1000 pixels whatever that ratio is.
                    UCrop.of(data.getData(), Uri.fromFile(file))
                            .withAspectRatio(sizes[0], sizes[1])
                            .withMaxResultSize(1000, 1000)
                            .start(this);
                } catch (IOException e) {
                    Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Passes the new file name to clearWallpaper before the new path is saved and
                // status 3 is stored.
                OtherUtils.clearWallpaper(this, name);
                MyShare.putWallpaper(this, pathImage);

                MyShare.putStatusWallpaper(this, 3);
                // Extra value 16 under "data_id_notification" is the message sent to
                // ServiceControl after a wallpaper change.
                Intent i = new Intent(this, ServiceControl.class);
                i.putExtra("data_id_notification", 16);
                sentDataToService(i);
                Toast.makeText(this, R.string.done, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Starts the service with the given intent, then runs the one-time default colour setup, so
     * the first send can start the service twice.
     */
    public void sentDataToService(Intent intent) {
        startService(intent);
        colorFirstTime();
    }

    /**
     * Runs its body only while the stored first-time flag is false. On that first call it stores
     * #007AFF as the notification colour, sends id 10 to the service and sets the flag to true, so
     * every later call does nothing.
     */
    private void colorFirstTime() {
        int color = Color.parseColor("#007AFF");
        boolean first = MyShare.getColorFirstTimeControlCenter(this);
        if (!first) {
            MyShare.putColorNotification(this, color);
            startService(makeIntent(10));
            MyShare.putColorFirstTimeControlCenter(this, true);
        }
    }
    /**
     * Builds a ServiceControl intent carrying the given id under the same "data_id_notification"
     * key that sentDataToService's callers use.
     */
    public Intent makeIntent(int data_id) {
        Intent i = new Intent(this, ServiceControl.class);
        i.putExtra("data_id_notification", data_id);
        return i;
    }

    private String pathImage, name;
    private int checkPro;
    /**
     * Opens the system screen for changing system settings for this package; on return the shared
     * launcher refreshes the switches.
     */
    private void onRequestWriteSetting() {
        checkPro = 0;
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        launcher.launch(intent);
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which AndroidX
     * requires for result launchers.
     */
    private final ActivityResultLauncher<Intent> launcherPerAccessibility = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onActivityResultAccessibility(result)
    );
    /**
     * Opens notification listener settings only if the listener is not already running; otherwise
     * the tap does nothing.
     */
    private void permissionListenNotify() {
        if (!PermissionUtils.isNotificationServiceRunning(this)) {
            launcher.launch(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
    }

    /**
     * Picks the storage label by API level: 33 and up, 31 to 32, and below 31 each get their own
     * string.
     */
    private void addLayoutPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.txtStorage.setText(R.string.per_miss_13);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.txtStorage.setText(R.string.per_miss_12);
        } else {
            binding.txtStorage.setText(R.string.per_miss);
        }
    }

    /**
     * Until the policy is accepted, the policy screen is shown first; afterwards the tap opens
     * accessibility settings directly.
     */
    private void onRequestAccessibility() {
        if(!MyShare.isApplyPolicy(this)){
            launcherPerAccessibility.launch(new Intent(this, ActivityPolicyAccessibility.class));
        } else {
            checkPro = 0;
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_HISTORY);
            launcher.launch(intent);
        }

    }

    /**
     * Shared by all settings screens; whatever the result code, the callback re-reads every
     * permission and updates the switches.
     */
    private  final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> checkPerMission()
    );

    @Override
    public void bind() {
        // The locale is applied before inflating so the layout's strings use it.
        SystemUtil.setLocale(this);
        setContentView((binding = ActivityPermissionBinding.inflate(getLayoutInflater())).getRoot());
        ViewUtilsKt.changeStatusBarColor(this, R.color.bg_all_screen, true);
        addLayoutPermission();
        binding.swStorage.setOnClickListener(view -> permissionCameraAndStorage());
        binding.swListenNotification.setOnClickListener(view -> permissionListenNotify());
        binding.swDrawOtherApps.setOnClickListener(view -> onRequestDrawOther());
        binding.swWriteSetting.setOnClickListener(view -> onRequestWriteSetting());
        binding.swAccessbility.setOnClickListener(view -> onRequestAccessibility());
        binding.done.setOnClickListener(view -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
        // Ads load both here and in onResume, so the ad view is loaded again on each resume.
        loadNativeAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPerMission();
        loadNativeAds();
    }

    /**
     * Organic installs never request an ad and just hide the container.
     */
    private void loadNativeAds() {
        if (SharePrefUtil.isOrganic(this)) {
            binding.frAds.setVisibility(View.GONE);
        } else {
            Admob.getInstance().loadNativeAd(this, getString(R.string.native_permission), new NativeCallback() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    super.onNativeAdLoaded(nativeAd);
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(PermissionActivity.this).inflate(R.layout.layout_native_permission, null);
                    // Clearing the container first keeps repeated loads from stacking several ad
                    // views.
                    binding.frAds.removeAllViews();
                    binding.frAds.addView(adView);
                    binding.frAds.setVisibility(View.VISIBLE);
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                }

                @Override
                public void onAdFailedToLoad() {
                    super.onAdFailedToLoad();
                    binding.frAds.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Works as a chain: runtime permissions are requested through Dexter, and on API 31 and up a
     * full grant calls this method again, which then requests BLUETOOTH_CONNECT with request code
     * 1. Example on API 33: first tap with CAMERA denied asks for CAMERA; once granted, the
     * recursive call sees CAMERA and asks for BLUETOOTH_CONNECT.
     */
    private void permissionCameraAndStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.CAMERA)) {
            // On API 33 and up only CAMERA gates the Bluetooth request; storage is not checked
            // here.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && PermissionUtils.canWriteInMediaStore(PermissionActivity.this) && PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) &&  PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.CAMERA)) {
            // On API 31 and 32, media-store writing, READ_EXTERNAL_STORAGE and CAMERA must all be
            // in place before Bluetooth is requested.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
        } else {
            String[] per;
            // WRITE_EXTERNAL_STORAGE is added to the request only when media-store writing is not
            // already possible. From 33 storage is not requested, as it is never granted there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                per = new String[]{Manifest.permission.CAMERA};
            } else if (PermissionUtils.canWriteInMediaStore(PermissionActivity.this)) {
                per = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

            } else {
                per = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            }
            Dexter.withContext(this)
                    .withPermissions(per)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Any denied permission in the batch gives one error toast and stops
                            // the chain.
                            if (!report.areAllPermissionsGranted()) {
                                Toast.makeText(PermissionActivity.this, R.string.per_error, Toast.LENGTH_SHORT).show();
                            } else {
                                // Below API 31 there is no Bluetooth step, so a full grant ends
                                // here.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    permissionCameraAndStorage();
                                }
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                            // The request continues without showing any rationale to the user.
                            permissionToken.continuePermissionRequest();
                        }
                    }).withErrorListener(dexterError -> ToastUtils.getInstance(this).showToast(getString(R.string.per_error))).check();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes every activity in this task, so back from this screen leaves the app instead of
        // returning to an earlier screen.
        finishAffinity();
    }
    /**
     * Recomputes permissionDone and the state of all five switches from live permission checks,
     * with the checks chosen by API level.
     */
    public void checkPerMission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionDone = PermissionUtils.checkCanDrawOtherApp(PermissionActivity.this) && PermissionUtils.isNotificationServiceRunning(PermissionActivity.this)  && PermissionUtils.checkSystemWriteSetting(PermissionActivity.this) && PermissionUtils.isAccessibilitySettingsOn(PermissionActivity.this)
                    && PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT) && PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.CAMERA);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionDone = PermissionUtils.checkCanDrawOtherApp(PermissionActivity.this) && PermissionUtils.isNotificationServiceRunning(PermissionActivity.this)  && PermissionUtils.checkSystemWriteSetting(PermissionActivity.this) && PermissionUtils.isAccessibilitySettingsOn(PermissionActivity.this)
                    && PermissionUtils.canWriteInMediaStore(this) && PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT) && PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.CAMERA);
        } else {
            permissionDone = PermissionUtils.checkCanDrawOtherApp(PermissionActivity.this) && PermissionUtils.isNotificationServiceRunning(PermissionActivity.this)  && PermissionUtils.checkSystemWriteSetting(PermissionActivity.this) && PermissionUtils.isAccessibilitySettingsOn(PermissionActivity.this)
                    && PermissionUtils.canWriteInMediaStore(this) && PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.CAMERA);
        }

        // This default covers API below 31; the branches below replace it. Example on API 31 with
        // media-store writing possible, READ_EXTERNAL_STORAGE and CAMERA granted but
        // BLUETOOTH_CONNECT denied: check becomes true, so the storage switch stays off and
        // tappable.
        boolean check = (!PermissionUtils.canWriteInMediaStore(PermissionActivity.this) || !PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) || !PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            check = (!PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT) || !PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.CAMERA));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            check = (!PermissionUtils.canWriteInMediaStore(PermissionActivity.this) || !PermissionUtils.checkPer(this, Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.checkPer(this, Manifest.permission.BLUETOOTH_CONNECT))
                    || !PermissionUtils.checkPer(PermissionActivity.this, Manifest.permission.CAMERA);
        }

        // A granted permission turns the switch on and makes it unclickable so it cannot be
        // toggled off; a missing one leaves it off and tappable. The four switches below follow
        // the same pattern.
        if (check) {
            binding.swStorage.setChecked(false);
            binding.swStorage.setClickable(true);
        } else {
            binding.swStorage.setChecked(true);
            binding.swStorage.setClickable(false);
        }

        if  (!PermissionUtils.isNotificationServiceRunning(this)) {
            binding.swListenNotification.setChecked(false);
            binding.swListenNotification.setClickable(true);
        } else {
            binding.swListenNotification.setChecked(true);
            binding.swListenNotification.setClickable(false);
        }

        if  (!PermissionUtils.checkCanDrawOtherApp(this)) {
            binding.swDrawOtherApps.setChecked(false);
            binding.swDrawOtherApps.setClickable(true);
        } else {
            binding.swDrawOtherApps.setChecked(true);
            binding.swDrawOtherApps.setClickable(false);
        }

        if  (!PermissionUtils.checkSystemWriteSetting(this)) {
            binding.swWriteSetting.setChecked(false);
            binding.swWriteSetting.setClickable(true);
        } else {
            binding.swWriteSetting.setChecked(true);
            binding.swWriteSetting.setClickable(false);
        }

        if  (!PermissionUtils.isAccessibilitySettingsOn(this)) {
            binding.swAccessbility.setChecked(false);
            binding.swAccessbility.setClickable(true);
        } else {
            binding.swAccessbility.setChecked(true);
            binding.swAccessbility.setClickable(false);
        }
    }
    /**
     * Opens the overlay permission screen for this package; the shared launcher refreshes the
     * switches on return.
     */
    private void onRequestDrawOther() {
        checkPro = 0;
        launcher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
    }
}
