/*
 * Settings screen for the handle drawn by ServiceControl: its side of the screen, its colour, its
 * opacity, its width and its height. Each control saves its value through MyShare and then starts
 * ServiceControl with the int extra "data_id_notification" set to 10. onResume sends 18 and
 * onPause sends 19, so the service is told when the screen comes into view and when it leaves.
 * Side codes are 1 top, 2 bottom, 3 left and 4 right, and setupLocation highlights the matching
 * tile when the screen opens. The field color is shared by the colour picker and the alpha seek
 * bar, and each of them writes the whole ARGB value back.
 */
package com.solvivia.controlcenter.tools.uicontrol.locationcontronlcenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.mallegan.ads.util.Admob;
import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.ActivityLocationControlCenterBinding;
import com.solvivia.controlcenter.tools.servicecontrol.ServiceControl;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.widget.ViewUtilsKt;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

public class ActivityLocation extends AppCompatActivity {
    ActivityLocationControlCenterBinding binding;
    /**
     * Current handle colour as ARGB. The picker replaces only its RGB and the alpha seek bar
     * replaces only its alpha, so the two settings do not overwrite each other.
     */
    int color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(this);
        binding = ActivityLocationControlCenterBinding.inflate(getLayoutInflater());
        ViewUtilsKt.changeStatusBarColor(this,R.color.bg_all_screen,true);
        setContentView(binding.getRoot());
        hideNavigationBar();
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });
        // Loaded before setupLocation installs the picker and alpha listeners, which read this
        // field when they fire.
        color = MyShare.getColorNotification(this);
        setupLocation(MyShare.getOrientation(this));
        // Each tile click draws itself as selected and the other three in grey, stores its side
        // code (3 here, for left) and notifies the service. This is the same styling as the
        // matching branch of setupLocation.
        binding.llLeft.setOnClickListener(view -> {
            binding.txtLeft.setBackground(getDrawable(R.drawable.bg_apply));
            binding.txtLeft.setTextColor(Color.WHITE);
            binding.txtTop.setBackgroundColor(Color.WHITE);
            binding.txtTop.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtRight.setBackgroundColor(Color.WHITE);
            binding.txtRight.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtBottom.setBackgroundColor(Color.WHITE);
            binding.txtBottom.setTextColor(Color.parseColor("#AAAAAA"));
            MyShare.putOrientation(this, 3);
            startService(makeIntent(10));
        });
        binding.llTop.setOnClickListener(view -> {
            binding.txtTop.setBackground(getDrawable(R.drawable.bg_apply));
            binding.txtTop.setTextColor(Color.WHITE);
            binding.txtLeft.setBackgroundColor(Color.WHITE);
            binding.txtLeft.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtRight.setBackgroundColor(Color.WHITE);
            binding.txtRight.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtBottom.setBackgroundColor(Color.WHITE);
            binding.txtBottom.setTextColor(Color.parseColor("#AAAAAA"));
            MyShare.putOrientation(this, 1);
            startService(makeIntent(10));
        });
        binding.llRight.setOnClickListener(view -> {
            binding.txtRight.setBackground(getDrawable(R.drawable.bg_apply));
            binding.txtRight.setTextColor(Color.WHITE);
            binding.txtTop.setBackgroundColor(Color.WHITE);
            binding.txtTop.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtLeft.setBackgroundColor(Color.WHITE);
            binding.txtLeft.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtBottom.setBackgroundColor(Color.WHITE);
            binding.txtBottom.setTextColor(Color.parseColor("#AAAAAA"));
            MyShare.putOrientation(this, 4);
            startService(makeIntent(10));
        });
        binding.llBottom.setId(2);
        binding.llBottom.setOnClickListener(view -> {
            binding.txtBottom.setBackground(getDrawable(R.drawable.bg_apply));
            binding.txtBottom.setTextColor(Color.WHITE);
            binding.txtTop.setBackgroundColor(Color.WHITE);
            binding.txtTop.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtRight.setBackgroundColor(Color.WHITE);
            binding.txtRight.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtLeft.setBackgroundColor(Color.WHITE);
            binding.txtLeft.setTextColor(Color.parseColor("#AAAAAA"));
            MyShare.putOrientation(this, 2);
            startService(makeIntent(10));
        });
    }

    /**
     * Highlights the tile for the stored side code. Any value other than 1, 2 or 3 falls through
     * to the right branch, so 4, and also an unset 0, both show right. It also installs the colour
     * and size listeners and loads the banner, so it runs once, from onCreate.
     */
    private void setupLocation(int location) {
        if (location == 3) {//left
            binding.txtLeft.setBackground(getDrawable(R.drawable.bg_apply));
            binding.txtLeft.setTextColor(Color.WHITE);
            binding.txtTop.setBackgroundColor(Color.WHITE);
            binding.txtTop.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtRight.setBackgroundColor(Color.WHITE);
            binding.txtRight.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtBottom.setBackgroundColor(Color.WHITE);
            binding.txtBottom.setTextColor(Color.parseColor("#AAAAAA"));
        } else if (location == 2) {//bottom
            binding.txtBottom.setBackground(getDrawable(R.drawable.bg_apply));
            binding.txtBottom.setTextColor(Color.WHITE);
            binding.txtTop.setBackgroundColor(Color.WHITE);
            binding.txtTop.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtRight.setBackgroundColor(Color.WHITE);
            binding.txtRight.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtLeft.setBackgroundColor(Color.WHITE);
            binding.txtLeft.setTextColor(Color.parseColor("#AAAAAA"));
        } else if (location == 1) {//top
            binding.txtTop.setBackground(getDrawable(R.drawable.bg_apply));
            binding.txtTop.setTextColor(Color.WHITE);
            binding.txtLeft.setBackgroundColor(Color.WHITE);
            binding.txtLeft.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtRight.setBackgroundColor(Color.WHITE);
            binding.txtRight.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtBottom.setBackgroundColor(Color.WHITE);
            binding.txtBottom.setTextColor(Color.parseColor("#AAAAAA"));
        } else { //right
            binding.txtRight.setBackground(getDrawable(R.drawable.bg_apply));
            binding.txtRight.setTextColor(Color.WHITE);
            binding.txtTop.setBackgroundColor(Color.WHITE);
            binding.txtTop.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtLeft.setBackgroundColor(Color.WHITE);
            binding.txtLeft.setTextColor(Color.parseColor("#AAAAAA"));
            binding.txtBottom.setBackgroundColor(Color.WHITE);
            binding.txtBottom.setTextColor(Color.parseColor("#AAAAAA"));
        }
        // The selection listener is empty, so turning the wheel changes nothing. Only OK applies
        // the colour, and Cancel leaves both the color field and the stored value unchanged.
        binding.btnChooseColor.setOnClickListener(view -> {
            ColorPickerDialogBuilder.with(this)
                    .setTitle(getString(R.string.choose_color)).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(selectedColor -> {
                    })
                    .setPositiveButton(getString(R.string.ok_pre), (dialog, selectedColor, allColors) -> {
                        // Only RGB comes from the picked colour, and alpha stays whatever color
                        // already holds: the stored handle colour, loaded in onCreate.
                        color = Color.argb(Color.alpha(color), Color.red(selectedColor),
                                Color.green(selectedColor), Color.blue(selectedColor));
                        MyShare.putColorNotification(this, color);
                        startService(makeIntent(10));
                    }).setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    }).build().show();
        });
        binding.seekbarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Maps progress to alpha as i * 256 / 100. For example 0 gives 0, 50 gives 128, 99
                // gives 253 and 100 gives 256, which the clamp below cuts to 255. The clamps also
                // bound any progress outside 0 to 100.
                int alpha = i * 256 / 100;
                if (alpha < 0) {
                    alpha = 0;
                }
                if (alpha > 255) {
                    alpha = 255;
                }
                // Keeps the current RGB and replaces only the alpha.
                color = Color.argb(alpha, Color.red(color),
                        Color.green(color), Color.blue(color));
                MyShare.putColorNotification(ActivityLocation.this, color);
                // The fromUser flag is ignored, so any progress change, including one set from
                // code, saves the value and sends code 10 straight away.
                startService(makeIntent(10));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekbarWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Width is derived from screen width. The minimum is narrowWidth (1/25 of the
                // screen) and the range is diffWidth (45% of the screen). On 1080 px this gives 43
                // at progress 0, 243 + 43 = 286 at 50, and 486 + 43 = 529 at 100. The clamp keeps
                // the result within 43 to 529 for any progress.
                int narrowWidth = getResources().getDisplayMetrics().widthPixels / 25;
                int maxWidth = getResources().getDisplayMetrics().widthPixels;
                int diffWidth = maxWidth * 45 / 100;
                int width = i * diffWidth / 100 + narrowWidth;
                if (width < narrowWidth) {
                    width = narrowWidth;
                } else if (width > narrowWidth + diffWidth) {
                    width = narrowWidth + diffWidth;
                }
                MyShare.putWidthNotification(ActivityLocation.this, width);
                startService(makeIntent(10));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekbarHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Height is also derived from screen width: the minimum is narrowHeight (width/25)
                // and the range is diffHeight (6% of width). On 1080 px this gives 43 at 0, 43 +
                // 32 = 75 at 50, and 43 + 64 = 107 at 100.
                int widthPixels = getResources().getDisplayMetrics().widthPixels;
                int diffHeight = widthPixels * 6 / 100;
                int narrowHeight = widthPixels / 25;
                int height = i * diffHeight / 100 + narrowHeight;
                if (height < narrowHeight) {
                    height = narrowHeight;
                } else if (height > narrowHeight + diffHeight) {
                    height = narrowHeight + diffHeight;
                }
                // Saved in pixels, so the same progress gives different sizes on screens of
                // different widths.
                MyShare.putHeightNotification(ActivityLocation.this, height);
                startService(makeIntent(10));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        loadCollapsibleBanner();
    }

    /**
     * Builds the intent that starts ServiceControl, with the given code as the int extra
     * "data_id_notification". Every change made on this screen passes 10.
     */
    public Intent makeIntent(int i) {
        Intent intent = new Intent(this, ServiceControl.class);
        intent.putExtra("data_id_notification", i);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends code 18 each time the screen comes to the foreground, paired with 19 in onPause.
        Intent intent = new Intent(ActivityLocation.this, ServiceControl.class);
        intent.putExtra("data_id_notification", 18);
        startService(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        Intent intent = new Intent(ActivityLocation.this, ServiceControl.class);
        intent.putExtra("data_id_notification", 19);
        startService(intent);
    }

    /**
     * On API 30 and up, draws behind the system bars and hides the navigation bar through
     * WindowInsetsController, and a swipe brings it back only for a moment. Older versions get the
     * same effect from the immersive-sticky, hide-navigation and layout flags, together with a
     * light status bar.
     */
    private void hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final Window window = getWindow();
            window.setDecorFitsSystemWindows(false);
            final WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Loads a collapsible Admob banner anchored at the bottom, with the ad unit id read from the
     * banner_collap string resource.
     */
    private void loadCollapsibleBanner() {
        String idBannerCollap = getString(R.string.banner_collap);
        Admob.getInstance().loadCollapsibleBanner(this, idBannerCollap, "bottom");
    }
}
