/*
 * Lets the user pick one of three background rows, preselected from the stored wallpaper status,
 * and on Apply passes the marked row number to the registered listener and dismisses. A row is
 * marked by giving its image ic_done and the other two bg_setting, so exactly one shows as chosen
 * at a time. Cancel closes without reporting anything. initView styles the window as transparent
 * and untitled and wires the rows, and onResume widens it to 90% of the screen.
 */
package com.solvivia.controlcenter.tools.uicontrol.dialog;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.DialogBackgroundBinding;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.base.BaseDialog;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

public class DialogBackground extends BaseDialog<DialogBackgroundBinding> {

    /**
     * The marked row, 1, 2 or 3: the one marked from the stored status, then the tapped one.
     * Applying without tapping a row reports the stored status's row.
     */
    int selectedRow = 0;
    /**
     * Receives the row on Apply; it must be set before Apply is tapped, since the handler calls it
     * without checking for null.
     */
    private OnClickItemListener listener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(requireActivity());
    }

    @Override
    public void initView() {
        // Both null checks let window styling pass silently when the dialog has no window yet; the
        // status and row wiring below run either way.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        int status = MyShare.getStatusWallpaper(getContext());
        // Statuses 1 and 2 map to their own rows and any other value falls to row 3, so a stored 0
        // or 5 marks and reports the gallery row.
        selectedRow = status == 1 || status == 2 ? status : 3;
        if (status == 1) {
            binding.imgWallpaper.setImageResource(R.drawable.ic_done);
            binding.imgTransparent.setImageResource(R.drawable.bg_setting);
            binding.imgGallery.setImageResource(R.drawable.bg_setting);
        } else if (status == 2) {
            binding.imgTransparent.setImageResource(R.drawable.ic_done);
            binding.imgWallpaper.setImageResource(R.drawable.bg_setting);
            binding.imgGallery.setImageResource(R.drawable.bg_setting);
        } else {
            binding.imgGallery.setImageResource(R.drawable.ic_done);
            binding.imgWallpaper.setImageResource(R.drawable.bg_setting);
            binding.imgTransparent.setImageResource(R.drawable.bg_setting);
        }

        // Tapping a row only changes the marks and selectedRow. Nothing is reported until Apply is
        // pressed.
        binding.rlWallPaper.setOnClickListener(v -> {
            binding.imgWallpaper.setImageResource(R.drawable.ic_done);
            binding.imgTransparent.setImageResource(R.drawable.bg_setting);
            binding.imgGallery.setImageResource(R.drawable.bg_setting);
            selectedRow = 1;
        });

        binding.rlTransparent.setOnClickListener(v -> {
            binding.imgTransparent.setImageResource(R.drawable.ic_done);
            binding.imgWallpaper.setImageResource(R.drawable.bg_setting);
            binding.imgGallery.setImageResource(R.drawable.bg_setting);
            selectedRow = 2;
        });

        binding.rlGallery.setOnClickListener(v -> {
            binding.imgGallery.setImageResource(R.drawable.ic_done);
            binding.imgWallpaper.setImageResource(R.drawable.bg_setting);
            binding.imgTransparent.setImageResource(R.drawable.bg_setting);
            selectedRow = 3;
        });

        binding.btnCancel.setOnClickListener(v -> dismiss());

        binding.btnApply.setOnClickListener(v -> {
            listener.onClickItem(selectedRow);
            dismiss();
        });
    }

    public interface OnClickItemListener {
        void onClickItem(int id);
    }

    public DialogBackground() {
    }

    /**
     * Returns a new dialog with no listener, so setOnClickItemListener must follow before Apply
     * can be used.
     */
    public static DialogBackground create() {
        return new DialogBackground();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs on every resume so the width follows the current display, e.g. a 1080 px
        // wide display gives a 972 px wide dialog with height wrapping its content.
        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        window.setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_background;
    }
}
