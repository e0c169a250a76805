/*
 * Applies the saved locale and shows the splash layout. After a fixed delay on the main thread, it
 * starts the language screen and finishes itself.
 */
package com.solvivia.controlcenter.tools.uicontrol.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.uicontrol.language.LanguageStartActivity;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

/**
 * Launcher screen: shows the app name and logo for a moment, then opens the language screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout's strings resolve in the saved language.
        SystemUtil.setLocale(this);
        setContentView(R.layout.activity_splash);

        // Fires 1500 ms after onCreate. Finishing removes the splash from the back stack, so Back
        // from the language screen does not land here.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, LanguageStartActivity.class));
            finish();
        }, 1500);
    }
}
