package com.solvivia.controlcenter.tools.servicecontrol;

import android.accessibilityservice.AccessibilityService;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.controlcenter.viewprogress.ViewStatusBright;
import com.solvivia.controlcenter.tools.utilscontrol.AssistiveUtils;

import java.util.Calendar;

/**
 * The accessibility service that draws the control center over other apps: the handle, the panel
 * it opens and the night shift tint. The screens send it a number under "data_id_notification"
 * and it applies what MyShare holds at that moment.
 */
public class ServiceControl extends AccessibilityService {
    public static final String DATA_ID = "data_id_notification";
    private static final int PANEL_COLOR = Color.parseColor("#99000000");
    private static final int BLUR_RADIUS = 25;

    private WindowManager windowManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nightCheck = this::updateNightShift;
    /** True while the location screen is in front, so the handle shows even when disabled. */
    private boolean locationShowing;
    private boolean torchOn;

    View viewHandle;
    FrameLayout viewPanel;
    View viewNight;
    ImageView imgBackground;
    ViewStatusBright viewBright;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        updateHandle();
        updateNightShift();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            switch (intent.getIntExtra(DATA_ID, 0)) {
                case 10:
                    updateHandle();
                    break;
                case 11:
                    updateHandle();
                    updateNightShift();
                    break;
                case 13:
                    updateNightShift();
                    break;
                case 16:
                case 17:
                    if (viewPanel != null) {
                        applyBackground();
                    }
                    break;
                case 18:
                    locationShowing = true;
                    updateHandle();
                    break;
                case 19:
                    locationShowing = false;
                    updateHandle();
                    break;
                default:
                    break;
            }
        }
        return START_STICKY;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(nightCheck);
        closePanel();
        removeOverlay(viewHandle);
        viewHandle = null;
        removeOverlay(viewNight);
        viewNight = null;
        super.onDestroy();
    }

    /**
     * Shows the handle with the stored side, colour and size while enabled (or while the location
     * screen is in front); otherwise removes it and the panel.
     */
    private void updateHandle() {
        if (!MyShare.enableControlCenter(this) && !locationShowing) {
            removeOverlay(viewHandle);
            viewHandle = null;
            closePanel();
            return;
        }
        int width = MyShare.getWidthNotification(this);
        int height = MyShare.getHeightNotification(this);
        int side = MyShare.getOrientation(this);
        int gravity;
        if (side == 1) {
            gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else if (side == 2) {
            gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else {
            // On the left and right sides (any other value is right) the handle stands upright.
            gravity = (side == 3 ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL;
            int swap = width;
            width = height;
            height = swap;
        }
        WindowManager.LayoutParams params = overlayParams(width, height,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        params.gravity = gravity;
        if (viewHandle == null) {
            View handle = new View(this);
            GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    runAction(MyShare.getSingleTap(ServiceControl.this));
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    runAction(MyShare.getDoubleTap(ServiceControl.this));
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    runAction(MyShare.getLongPress(ServiceControl.this));
                }
            });
            handle.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
            handle.setBackgroundColor(MyShare.getColorNotification(this));
            if (addOverlay(handle, params)) {
                viewHandle = handle;
            }
        } else {
            viewHandle.setBackgroundColor(MyShare.getColorNotification(this));
            windowManager.updateViewLayout(viewHandle, params);
        }
    }

    /** Tints the whole screen while night shift is on, manually or within its scheduled hours. */
    private void updateNightShift() {
        handler.removeCallbacks(nightCheck);
        boolean on = MyShare.getEnaNightShift(this) || (MyShare.getScheduled(this)
                && isInTime(System.currentTimeMillis(), MyShare.getTimeFrom(this), MyShare.getTimeTo(this)));
        if (on) {
            if (viewNight == null) {
                View night = new View(this);
                WindowManager.LayoutParams params = overlayParams(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                if (addOverlay(night, params)) {
                    viewNight = night;
                }
            }
            if (viewNight != null) {
                viewNight.setBackgroundColor(MyShare.getColorNightShift(this));
            }
        } else {
            removeOverlay(viewNight);
            viewNight = null;
        }
        // A schedule is looked at again every minute so it starts and ends on time.
        if (MyShare.getScheduled(this)) {
            handler.postDelayed(nightCheck, 60_000);
        }
    }

    /**
     * True when the time of day of now lies from "from" up to (not including) "to", compared in
     * minutes of the day; a window whose end is earlier than its start runs across midnight.
     */
    static boolean isInTime(long now, long from, long to) {
        int n = minuteOfDay(now);
        int f = minuteOfDay(from);
        int t = minuteOfDay(to);
        if (f <= t) {
            return n >= f && n < t;
        }
        return n >= f || n < t;
    }

    private static int minuteOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /** Runs one of the AssistiveUtils actions, after a short vibration when that is on. */
    void runAction(int id) {
        if (id == AssistiveUtils.NONE) {
            return;
        }
        if (MyShare.getVibrationControl(this)) {
            vibrate();
        }
        switch (id) {
            case AssistiveUtils.BACK:
                performGlobalAction(GLOBAL_ACTION_BACK);
                break;
            case AssistiveUtils.HOME:
                performGlobalAction(GLOBAL_ACTION_HOME);
                break;
            case AssistiveUtils.RECENT:
                performGlobalAction(GLOBAL_ACTION_RECENTS);
                break;
            case AssistiveUtils.NOTIFICATION:
                performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS);
                break;
            case AssistiveUtils.LOCK:
                performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN);
                break;
            case AssistiveUtils.POWER:
                performGlobalAction(GLOBAL_ACTION_POWER_DIALOG);
                break;
            case AssistiveUtils.SCREENSHOT:
                performGlobalAction(GLOBAL_ACTION_TAKE_SCREENSHOT);
                break;
            case AssistiveUtils.SCREEN_RECORD:
                if (RecordService.isRecording()) {
                    stopService(new Intent(this, RecordService.class));
                } else {
                    startActivity(new Intent(this, RecordPermissionActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            case AssistiveUtils.FLASHLIGHT:
                switchTorch();
                break;
            case AssistiveUtils.CONTROL_CENTER:
                openPanel();
                break;
            default:
                break;
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(30);
        }
    }

    /** Switches the torch of the first camera that has a flash. */
    private void switchTorch() {
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    manager.setTorchMode(id, !torchOn);
                    torchOn = !torchOn;
                    return;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            // The camera is busy or gone: the torch stays as it was.
        }
    }

    /**
     * The panel: the chosen background over the whole screen and, in its middle, the brightness
     * indicator with a bar that sets the screen brightness. A tap outside the middle closes it.
     */
    private void openPanel() {
        if (viewPanel != null) {
            return;
        }
        FrameLayout panel = new FrameLayout(this);
        imgBackground = new ImageView(this);
        imgBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        panel.addView(imgBackground, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = screenWidth / 20;
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable boxBackground = new GradientDrawable();
        boxBackground.setColor(PANEL_COLOR);
        boxBackground.setCornerRadius(padding);
        box.setBackground(boxBackground);
        // Taps on the control itself must not reach the panel and close it.
        box.setClickable(true);

        int brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        viewBright = new ViewStatusBright(this);
        viewBright.setProgress(brightness * 100 / 255);
        box.addView(viewBright, new LinearLayout.LayoutParams(screenWidth / 5, screenWidth / 5));
        SeekBar seekBar = new SeekBar(this);
        seekBar.setMax(100);
        seekBar.setProgress(brightness * 100 / 255);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (Settings.System.canWrite(ServiceControl.this)) {
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS,
                            progress * 255 / 100);
                }
                viewBright.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        box.addView(seekBar, new LinearLayout.LayoutParams(screenWidth * 3 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        panel.setOnClickListener(v -> closePanel());

        WindowManager.LayoutParams params = overlayParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        if (addOverlay(panel, params)) {
            viewPanel = panel;
            applyBackground();
        }
    }

    private void closePanel() {
        removeOverlay(viewPanel);
        viewPanel = null;
        imgBackground = null;
        viewBright = null;
    }

    /** Puts the stored background (wallpaper, transparent or the cropped image) into the panel. */
    private void applyBackground() {
        int status = MyShare.getStatusWallpaper(this);
        boolean blur = MyShare.getEnableBlur(this) && status != 2;
        Bitmap bitmap = null;
        if (status == 3) {
            bitmap = BitmapFactory.decodeFile(MyShare.getWallpaper(this));
        } else if (status == 1) {
            try {
                Drawable wallpaper = WallpaperManager.getInstance(this).getDrawable();
                if (wallpaper != null) {
                    bitmap = toBitmap(wallpaper);
                }
            } catch (SecurityException e) {
                // Reading the wallpaper is not allowed: the plain colour shows instead.
            }
        }
        if (status == 2) {
            imgBackground.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if (bitmap == null) {
            imgBackground.setImageDrawable(new ColorDrawable(PANEL_COLOR));
        } else {
            if (blur && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                bitmap = blur(bitmap);
            }
            imgBackground.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            imgBackground.setRenderEffect(blur
                    ? RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP) : null);
        }
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth()
                : getResources().getDisplayMetrics().widthPixels;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight()
                : getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** A soft blur for systems without RenderEffect: shrink the image, then stretch it back. */
    private static Bitmap blur(Bitmap bitmap) {
        int width = Math.max(1, bitmap.getWidth() / 16);
        int height = Math.max(1, bitmap.getHeight() / 16);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    private WindowManager.LayoutParams overlayParams(int width, int height, int flags) {
        return new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                flags | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
    }

    /**
     * Adds an overlay window. It fails while the service is only started and not connected as an
     * accessibility service (no window token), and then nothing is shown.
     */
    private boolean addOverlay(View view, WindowManager.LayoutParams params) {
        try {
            windowManager.addView(view, params);
            return true;
        } catch (WindowManager.BadTokenException e) {
            return false;
        }
    }

    private void removeOverlay(View view) {
        if (view != null) {
            windowManager.removeView(view);
        }
    }
}
