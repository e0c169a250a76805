/*
 * Drives ServiceControl the way the screens do, by startService intents that carry a message id.
 * It checks the windows the service adds through the window manager (the edge handle, the night
 * shift tint and the control panel), the handle's gestures and the actions they run, and the
 * screen recording path through RecordPermissionActivity and RecordService. Settings go in through
 * MyShare before a send, and the cases show that the service re-reads them on each message. One
 * ServiceController per test keeps every send on the same service instance. The screen is 360×640
 * dp at xhdpi, which is 720×1280 px.
 */
package com.solvivia.controlcenter.tools.servicecontrol;

import static android.accessibilityservice.AccessibilityService.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.datacontrol.modelcontrol.ItemVideoConfig;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.utilscontrol.AssistiveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceControlTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until the first send; it is built once, so later sends reach the same service and its
     * views.
     */
    private ServiceController<ServiceControl> controller;

    /** Sends a message the way the screens do: startService with the id under data_id_notification. */
    private ServiceControl send(int id) {
        Intent intent = new Intent(app, ServiceControl.class).putExtra("data_id_notification", id);
        if (controller == null) {
            // create runs onCreate once. Every send then runs onStartCommand with the new intent,
            // flags 0 and start id 1.
            controller = Robolectric.buildService(ServiceControl.class, intent).create();
        }
        return controller.withIntent(intent).startCommand(0, 1).get();
    }

    private List<View> windows() {
        // The shadow window manager keeps every view that was added and not yet removed, so an
        // empty list means no overlay is shown.
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    private static WindowManager.LayoutParams params(View view) {
        return (WindowManager.LayoutParams) view.getLayoutParams();
    }

    @Test
    public void handleFollowsEnableSideSizeColourAndLocationScreen() {
        // The control center is off by default, so message 11 adds nothing.
        ServiceControl service = send(11);
        assertTrue(windows().isEmpty());

        MyShare.putEnableControlCenter(app, true);
        MyShare.putWidthNotification(app, 300);
        MyShare.putHeightNotification(app, 60);
        MyShare.putColorNotification(app, 0x80FF0000);
        send(11);
        // One window: the handle, which shows once its enable flag is stored.
        assertEquals(1, windows().size());
        WindowManager.LayoutParams lp = params(service.viewHandle);
        // An accessibility overlay, the window type an accessibility service may add without the
        // overlay permission.
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, lp.type);
        // Right by default, upright.
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, lp.gravity);
        // On a side edge, the stored width 300 becomes the window height and the stored height 60
        // becomes its width.
        assertEquals(60, lp.width);
        assertEquals(300, lp.height);
        // The stored ARGB value becomes the handle's plain background colour.
        assertEquals(0x80FF0000, ((ColorDrawable) service.viewHandle.getBackground()).getColor());

        MyShare.putOrientation(app, 1);
        MyShare.putColorNotification(app, Color.GREEN);
        // Message 10 also re-reads the settings. There is still one window, so the handle is
        // updated rather than added twice.
        send(10);
        assertEquals(1, windows().size());
        lp = params(windows().get(0));
        // Orientation 1 puts the handle at the top, lying flat, so the 300 is now its width.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, lp.gravity);
        assertEquals(300, lp.width);
        assertEquals(Color.GREEN, ((ColorDrawable) service.viewHandle.getBackground()).getColor());
        MyShare.putOrientation(app, 3);
        send(10);
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, params(service.viewHandle).gravity);
        assertEquals(60, params(service.viewHandle).width);
        // An unknown orientation such as 9 falls back to the right edge.
        MyShare.putOrientation(app, 9);
        send(10);
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, params(service.viewHandle).gravity);

        MyShare.putEnableControlCenter(app, false);
        send(11);
        assertTrue(windows().isEmpty());
        // Message 18 shows a window even with the control center disabled, and message 19 removes
        // it.
        send(18);
        assertEquals(1, windows().size());
        send(19);
        assertTrue(windows().isEmpty());
    }

    @Test
    public void nightShiftManualAndScheduled() {
        MyShare.putEnaNightShift(app, true);
        // With night shift switched on, message 13 adds the tint window.
        ServiceControl service = send(13);
        assertEquals(1, windows().size());
        WindowManager.LayoutParams lp = params(service.viewNight);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, lp.width);
        // The window is not touchable, so touches pass through the full-screen tint to the apps
        // below.
        assertTrue((lp.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        // The tint is whatever colour MyShare reports, compared through the same getter.
        assertEquals(MyShare.getColorNightShift(app), ((ColorDrawable) service.viewNight.getBackground()).getColor());
        // Home switches night shift off when disabling and sends 11.
        MyShare.putEnaNightShift(app, false);
        send(11);
        assertTrue(windows().isEmpty());

        // From here on the manual switch is off, so only the schedule decides whether message 13
        // shows the tint.
        MyShare.putScheduled(app, true);
        // The zone is saved here and restored in finally, because setTimeOfDay changes it for the
        // whole JVM.
        TimeZone zone = TimeZone.getDefault();
        try {
            setTimeOfDay(23, 30);
            // At 23:30, an overnight range that started at 22:00 holds and its complement does
            // not. A same-day range around now holds, and a range that starts after now does not.
            assertEquals(true, nightFor(22, 0, 7, 0));
            assertEquals(false, nightFor(7, 0, 22, 0));
            assertEquals(true, nightFor(23, 0, 23, 45));
            assertEquals(false, nightFor(23, 45, 7, 0));
            setTimeOfDay(6, 30);
            // At 06:30, the overnight range to 07:00 still holds, but a range ending at 06:15 has
            // already ended.
            assertEquals(true, nightFor(22, 0, 7, 0));
            assertEquals(false, nightFor(22, 0, 6, 15));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Makes the local time of day hour:minute by moving the default time zone. */
    private static void setTimeOfDay(int hour, int minute) {
        long day = 24 * 3600_000L;
        // The offset is the wanted time of day minus the current UTC time of day. For example,
        // wanting 23:30 when it is 01:00 UTC gives 22.5 h.
        long offset = (hour * 60 + minute) * 60_000L - System.currentTimeMillis() % day;
        // Wraps the offset into −12 h…+12 h: 22.5 h becomes −1.5 h, so local time is 01:00 − 1:30,
        // which is 23:30 of the day before.
        offset = ((offset % day) + day + day / 2) % day - day / 2;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    private boolean nightFor(int fromHour, int fromMinute, int toHour, int toMinute) {
        // The dialog stores full times of some earlier day; only the time of day counts.
        MyShare.putTimeFrom(app, at(1, fromHour, fromMinute));
        MyShare.putTimeTo(app, at(1, toHour, toMinute));
        // The tint window is kept in viewNight, which is null when the schedule says it is day.
        return send(13).viewNight != null;
    }

    private static long at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.JANUARY, day, hour, minute, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void gesturesRunTheirStoredActions() {
        MyShare.putEnableControlCenter(app, true);
        // The handle runs the stored action id for each gesture: BACK on a single tap and HOME on
        // a long press.
        MyShare.putSingleTap(app, AssistiveUtils.BACK);
        MyShare.putLongPress(app, AssistiveUtils.HOME);
        MyShare.putVibrationControl(app, true);
        ServiceControl service = send(11);
        View handle = service.viewHandle;
        long t = SystemClock.uptimeMillis();
        touch(handle, MotionEvent.ACTION_DOWN, t);
        touch(handle, MotionEvent.ACTION_UP, t + 50);
        // Waiting past the double-tap timeout lets the detector settle on a single tap instead of
        // waiting for a second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        assertEquals(List.of(GLOBAL_ACTION_BACK), shadowOf(service).getGlobalActionsPerformed());
        // With vibration on, the gesture also buzzes for 30 ms.
        assertEquals(30, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        t = SystemClock.uptimeMillis();
        touch(handle, MotionEvent.ACTION_DOWN, t);
        // Holding past the long-press timeout before lifting makes the touch a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(handle, MotionEvent.ACTION_UP, SystemClock.uptimeMillis());
        assertEquals(GLOBAL_ACTION_HOME, (int) shadowOf(service).getGlobalActionsPerformed().get(1));

        int[] ids = {AssistiveUtils.NONE, AssistiveUtils.RECENT, AssistiveUtils.NOTIFICATION,
                AssistiveUtils.LOCK, AssistiveUtils.POWER, AssistiveUtils.SCREENSHOT};
        // runAction is called directly here. NONE adds no entry, so the seven listed actions are
        // the two from the gestures plus five from this loop.
        for (int id : ids) {
            service.runAction(id);
        }
        assertEquals(List.of(GLOBAL_ACTION_BACK, GLOBAL_ACTION_HOME, GLOBAL_ACTION_RECENTS,
                GLOBAL_ACTION_NOTIFICATIONS, GLOBAL_ACTION_LOCK_SCREEN, GLOBAL_ACTION_POWER_DIALOG,
                GLOBAL_ACTION_TAKE_SCREENSHOT), shadowOf(service).getGlobalActionsPerformed());

        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Camera 0 has no flash info and camera 1 reports a flash, so the torch is switched on
        // camera 1.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(cameras).addCamera("1", flash);
        service.runAction(AssistiveUtils.FLASHLIGHT);
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        // A second FLASHLIGHT action turns the torch back off.
        service.runAction(AssistiveUtils.FLASHLIGHT);
        assertFalse(shadowOf(cameras).getTorchMode("1"));
    }

    private static void touch(View view, int action, long time) {
        // The touch lands at (5, 5), inside the handle, with the same down time and event time and
        // no meta state.
        MotionEvent event = MotionEvent.obtain(time, time, action, 5, 5, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void panelShowsStoredBackgroundAndSetsBrightness() throws Exception {
        // Wallpaper status 2 leaves the panel background as a transparent colour.
        MyShare.putStatusWallpaper(app, 2);
        ServiceControl service = send(11);
        service.runAction(AssistiveUtils.CONTROL_CENTER);
        // The panel is the only window, since the handle was not enabled in this test.
        assertEquals(List.of(service.viewPanel), windows());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) service.imgBackground.getDrawable()).getColor());

        File file = new File(app.getFilesDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MyShare.putWallpaper(app, file.getPath());
        // Status 3 with a stored file path shows that file as the background; message 16 refreshes
        // it.
        MyShare.putStatusWallpaper(app, 3);
        send(16);
        // The width of 40 proves the drawn bitmap is the 40×30 file.
        assertEquals(40, ((BitmapDrawable) service.imgBackground.getDrawable()).getBitmap().getWidth());

        // The seek bar is found by its position in the panel's layout, as the second child of the
        // second child; changing that layout changes these indices.
        SeekBar seekBar = (SeekBar) ((ViewGroup) service.viewPanel.getChildAt(1)).getChildAt(1);
        seekBar.setProgress(100);
        // Progress 100 writes the full system brightness of 255.
        assertEquals(255, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        // A click on the panel's root view closes the panel and removes its window.
        service.viewPanel.performClick();
        assertTrue(windows().isEmpty());
    }

    @Test
    public void recordActionRecordsWithStoredSettingsThenStops() {
        ItemVideoConfig config = new ItemVideoConfig();
        // Video quality, frame rate and audio settings that the record service passes on to the
        // recorder, as checked below.
        config.setQuality(480);
        config.setBitrateVideo(4000);
        config.setFrameRate(60);
        config.setChannels(1);
        config.setSampleRate(48000);
        config.setBitrateAudio(192);
        MyShare.putRecord(app, config);
        ServiceControl service = send(11);

        // With nothing recording, the action opens RecordPermissionActivity instead of recording
        // at once.
        service.runAction(AssistiveUtils.SCREEN_RECORD);
        Intent consent = shadowOf(app).getNextStartedActivity();
        assertEquals(RecordPermissionActivity.class.getName(), consent.getComponent().getClassName());
        // Without the microphone it is asked for first; a refusal still goes on to the consent.
        ActivityController<RecordPermissionActivity> refused = Robolectric.buildActivity(RecordPermissionActivity.class, consent).setup();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(refused.get()).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 31 and result -1, which is PackageManager.PERMISSION_DENIED, answer the
        // microphone request the activity made.
        refused.get().onRequestPermissionsResult(31, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{-1});
        // The consent screen it then started is cancelled, which ends in the error toast and no
        // RecordService start.
        shadowOf(refused.get()).receiveResult(shadowOf(refused.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.error_record), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With the microphone granted, a fresh activity is built and its consent request is
        // answered OK with a projection token.
        RecordPermissionActivity activity = Robolectric.buildActivity(RecordPermissionActivity.class, consent).setup().get();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, projectionConsent());
        // RecordService is built from the intent the activity started, then started.
        ServiceController<RecordService> record = Robolectric.buildService(RecordService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ShadowMediaRecorder recorder = shadowOf(record.get().recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        // 720 x 1280 screen at 480p: the short side becomes 480.
        assertEquals(480, recorder.getVideoWidth());
        // 1280 × 480 / 720 is 853.3, and the recorder gets 852.
        assertEquals(852, recorder.getVideoHeight());
        assertEquals(60, recorder.getVideoFrameRate());
        // The stored bitrates are in thousands: 4000 gives 4 000 000 and 192 gives 192 000.
        assertEquals(4_000_000, recorder.getVideoEncodingBitRate());
        assertEquals(1, recorder.getAudioChannels());
        assertEquals(48000, recorder.getAudioSamplingRate());
        assertEquals(192_000, recorder.getAudioEncodingBitRate());
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath(),
                new File(recorder.getOutputPath()).getParent());
        // Recording runs as a foreground service with a notification, and the static flag reports
        // it.
        assertNotNull(shadowOf(record.get()).getLastForegroundNotification());
        assertTrue(RecordService.isRecording());

        // While recording, the same action stops RecordService instead of asking again.
        service.runAction(AssistiveUtils.SCREEN_RECORD);
        assertEquals(RecordService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // destroy runs onDestroy, which clears the flag and releases the recorder.
        record.destroy();
        assertFalse(RecordService.isRecording());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }

    /** What the consent screen returns: an intent that carries a (fake) projection token. */
    private Intent projectionConsent() {
        Binder token = new Binder();
        // A dynamic proxy answers the hidden interface: asBinder gives the token,
        // applyVirtualDisplayFlags hands back the flags unchanged, and any other call returns
        // true, 0 or null according to its return type.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return token;
                        case "applyVirtualDisplayFlags":
                            return args[0];
                        default:
                            return method.getReturnType() == boolean.class ? true
                                    : method.getReturnType() == int.class ? 0 : null;
                    }
                });
        // attachInterface makes the binder's queryLocalInterface return the proxy under the
        // IMediaProjection descriptor, so code that turns the binder back into an IMediaProjection
        // gets this proxy directly.
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        Bundle extras = new Bundle();
        // The binder is carried in the extras under the media projection extra key.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }
}
