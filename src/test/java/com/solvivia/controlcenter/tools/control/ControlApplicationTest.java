/*
 * Checks, through their effects, two things ControlApplication sets up at start: the screens the
 * app-open ad manager skips, and the install attribution listener. It also checks that a uCrop
 * crop at a fixed ratio and capped size keeps the centred box. Attribution results are observed
 * through SharePrefUtil's organic flag and through the latest message logged under the
 * FirebaseAnalytics tag.
 */
package com.solvivia.controlcenter.tools.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.appsflyer.AppsFlyerConversionListener;
import com.mallegan.ads.util.AppOpenManager;
import com.mallegan.ads.util.AppsFlyer;
import com.solvivia.controlcenter.tools.sharecontrol.SharePrefUtil;
import com.solvivia.controlcenter.tools.uicontrol.Splash.SplashActivity;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;
import com.solvivia.controlcenter.tools.uicontrol.intro.IntroActivity;
import com.solvivia.controlcenter.tools.uicontrol.language.LanguageStartActivity;
import com.solvivia.controlcenter.tools.uicontrol.permission.PermissionActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ControlApplicationTest {

    private static String lastEvent() {
        // Null when nothing has been logged under that tag yet, so the equality assertion fails
        // instead of throwing.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void appStartExcludesScreensAndTracksAttribution() {
        // Robolectric has already run ControlApplication.onCreate for the test application, so
        // these checks see the start-up state.
        ControlApplication app = (ControlApplication) RuntimeEnvironment.getApplication();
        for (Class<?> screen : new Class<?>[]{SplashActivity.class, LanguageStartActivity.class,
                IntroActivity.class, PermissionActivity.class, HomeActivity.class}) {
            // The screen's simple name is the failure message, which points at the first screen
            // left enabled.
            assertFalse(screen.getSimpleName(), AppOpenManager.getInstance().isAppResumeEnabled(screen));
        }

        // Organic on a fresh install, so the start attached the listener.
        AppsFlyerConversionListener listener = AppsFlyer.getInstance().getConversionListener();
        assertNotNull(listener);
        String[] organicSources = {null, "", "organic"};
        for (String source : organicSources) {
            // The flag is reset to false first, so the assertion proves that the listener itself
            // set it to organic.
            SharePrefUtil.setOrganicValue(app, false);
            Map<String, Object> data = new HashMap<>();
            // A null source leaves the key out entirely, which tests a missing media_source; ""
            // and "organic" test an empty and an explicit value.
            if (source != null) {
                data.put("media_source", source);
            }
            listener.onConversionDataSuccess(data);
            assertTrue(String.valueOf(source), SharePrefUtil.isOrganic(app));
            assertEquals("organic", lastEvent());
        }

        Map<String, Object> paid = new HashMap<>();
        // Any other source counts as paid: it clears the flag and logs non_organic.
        paid.put("media_source", "googleadwords_int");
        listener.onConversionDataSuccess(paid);
        assertFalse(SharePrefUtil.isOrganic(app));
        assertEquals("non_organic", lastEvent());

        // The next start of a non-organic install attaches no listener.
        app.onCreate();
        assertNull(AppsFlyer.getInstance().getConversionListener());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropKeepsCentredBoxOfRatioWithinMaxSize() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File src = new File(dir, "src.png");
        File dst = new File(dir, "dst.jpg");
        // 400x200: red outer quarters, blue middle half, so only a centred 1:1 box is all blue.
        Bitmap image = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        Canvas canvas = new Canvas(image);
        // Clipping to x 100..300 paints the middle 200×200 square blue, which is exactly the
        // centred 1:1 box of a 400×200 image.
        canvas.clipRect(100, 0, 300, 200);
        canvas.drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(src)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The 200×200 box is then scaled down to fit 100×100.
        UCrop.of(Uri.fromFile(src), Uri.fromFile(dst)).withAspectRatio(1, 1).withMaxResultSize(100, 100)
                .start(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // Only the request intent is captured here; the crop screen is started by hand below with
        // that intent.
        assertEquals(UCrop.REQUEST_CROP, started.requestCode);

        // Setup alone finishes the crop, with no user input, and reports RESULT_OK with the output
        // uri.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, started.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(Uri.fromFile(dst), shadowOf(crop).getResultIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI));
        Bitmap result;
        try (FileInputStream in = new FileInputStream(dst)) {
            result = BitmapFactory.decodeStream(in);
        }
        assertEquals(100, result.getWidth());
        assertEquals(100, result.getHeight());
        // Corners (0,0) and (99,99) lie at the box edges, so an off-centre crop, or one that kept
        // a red part, would leave a red corner. The loose bounds allow for JPEG artefacts.
        for (int xy : new int[]{0, 99}) {
            int pixel = result.getPixel(xy, xy);
            assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60);
        }
    }
}
