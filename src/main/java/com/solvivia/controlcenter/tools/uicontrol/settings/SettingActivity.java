/*
 * Wires four rows and a back button inside bind(), which AbsBaseActivity calls from onCreate.
 * Language opens the language screen on top of this one. Share and rate build their targets from
 * the app's package name, and privacy opens a fixed page through OtherUtils. Back, from the button
 * or the system, starts a home screen and closes this one.
 */
package com.solvivia.controlcenter.tools.uicontrol.settings;

import android.content.Intent;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.ActivitySettingsBinding;
import com.solvivia.controlcenter.tools.uicontrol.base.AbsBaseActivity;
import com.solvivia.controlcenter.tools.uicontrol.home.HomeActivity;
import com.solvivia.controlcenter.tools.uicontrol.language.LanguageStartActivity;
import com.solvivia.controlcenter.tools.uicontrol.widget.OtherUtils;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

/**
 * Settings: language, share, rate and privacy policy. Back returns to a new home screen.
 */
public class SettingActivity extends AbsBaseActivity {
    ActivitySettingsBinding binding;

    @Override
    public void bind() {
        // Applied before inflating so the row labels use the saved language.
        SystemUtil.setLocale(this);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rllLanguage.setOnClickListener(view ->
                startActivity(new Intent(this, LanguageStartActivity.class)));

        binding.rlShare.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shared text is built from getPackageName, so it follows the application id
            // without edits.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, getString(R.string.share_this_app)));
        });

        // The market scheme is handed to OtherUtils.openLink, which decides what happens when no
        // app can open it.
        binding.rlRate.setOnClickListener(view ->
                OtherUtils.openLink(this, "market://details?id=" + getPackageName()));

        binding.rlPrivacy.setOnClickListener(view ->
                OtherUtils.openLink(this, "https://appmaker.example/policy"));

        binding.btnBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Starts a new HomeActivity instead of returning to the previous screen, then finishes so
        // settings leaves the back stack.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
