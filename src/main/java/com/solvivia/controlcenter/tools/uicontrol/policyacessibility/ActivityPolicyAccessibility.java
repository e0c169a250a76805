/*
 * Shows a policy screen whose policy text opens a web page and whose OK button opens a consent
 * dialog. In that dialog, Accept only counts once the checkbox is ticked. Then it stores the
 * display's real size, calls MyShare.applyPolicy, returns RESULT_OK to the caller and finishes.
 * Decline only dismisses the dialog, so the activity stays open with no result set.
 */
package com.solvivia.controlcenter.tools.uicontrol.policyacessibility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.ActivityPolicyAccessibilityBinding;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.widget.OtherUtils;
import com.solvivia.controlcenter.tools.uicontrol.widget.ViewUtilsKt;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

import java.util.Objects;

public class ActivityPolicyAccessibility extends AppCompatActivity {
    ActivityPolicyAccessibilityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale call comes before the layout is inflated, so the views are built after it has
        // run.
        SystemUtil.setLocale(this);
        binding = ActivityPolicyAccessibilityBinding.inflate(getLayoutInflater());
        ViewUtilsKt.changeStatusBarColor(ActivityPolicyAccessibility.this, R.color.bg_all_screen, true);
        setContentView(binding.getRoot());
        binding.tvPolicy.setOnClickListener(view -> openLinkPolicy());
        binding.tvOk.setOnClickListener(view -> showDialog());
    }

    private void openLinkPolicy() {
        OtherUtils.openLink(this, "https://privacy.example/policy");
    }

    /**
     * A new Dialog is built on every OK tap, so listeners and alpha start fresh each time.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(ActivityPolicyAccessibility.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_policy_dialog);
        TextView accept = dialog.findViewById(R.id.accept);
        TextView decline = dialog.findViewById(R.id.decline);
        CheckBox checkbox = dialog.findViewById(R.id.checkbox);
        // Half alpha only makes Accept look disabled; it still receives clicks, so the isChecked
        // test in its listener is what gates acceptance.
        accept.setAlpha(0.5f);
        // This hides the navigation bar of the activity's window, not the dialog's window.
        hideNavigationBar();
        decline.setOnClickListener(view -> dialog.dismiss());
        checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                accept.setAlpha(1f);
            } else {
                accept.setAlpha(0.5f);
            }
        });
        accept.setOnClickListener(view -> {
            // With the box unticked, a tap on Accept does nothing and the dialog stays open.
            if (checkbox.isChecked()) {
                dialog.dismiss();
                // getRealSize fills the point with the full display size, e.g. 1080 by 2400, which
                // is stored as {1080, 2400, 0}.
                Point p = new Point();
                ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(p);
                MyShare.putSize(this, new int[]{p.x, p.y, 0});
                MyShare.applyPolicy(this);
                // The result is set before finish() so the launching screen receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

        });

        dialog.show();
        // Width and height are set on the window after show(); requireNonNull throws a
        // NullPointerException if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent background removes the default dialog frame, so only the layout's own
        // background is drawn.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * On API 30 and above only the navigation bar is hidden, and a swipe shows the bars briefly.
     * Older versions use flags that also hide the status bar and lay content out fullscreen in
     * sticky immersive mode.
     */
    private void hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Window window = getWindow();
            // Turning off decor fitting lets content draw into the area the hidden bar leaves.
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController controller = window.getInsetsController();
            // If the controller is null nothing is hidden, but decor fitting has already been
            // turned off.
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {

            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;

            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }
}
