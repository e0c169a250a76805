/*
 * Shows the touch actions as a list in a centered dialog. onCreate applies the locale before any
 * view exists, BaseDialog then inflates and calls initView, which styles the window and fills the
 * list, and onResume sizes the window. A tapped row sends its id to the listener that was set from
 * outside, then closes the dialog.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.DialogModeAssisBinding;
import com.solvivia.controlcenter.tools.uicontrol.base.BaseDialog;
import com.solvivia.controlcenter.tools.uicontrol.dialog.adapter.AdapterMode;
import com.solvivia.controlcenter.tools.utilscontrol.AssistiveUtils;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

/**
 * Lists the touch actions; a picked row hands its mode id to the listener and closes the dialog.
 */
public class DialogModeAssis extends BaseDialog<DialogModeAssisBinding> {
    /**
     * Must be set before a row is tapped, because the row callback calls it without a check.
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
    protected void initView() {
        // A DialogFragment may have no dialog or window, for example when it is shown embedded, so
        // both are checked.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        binding.rcvMode.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows come from AssistiveUtils.makeArrHomeMode; the id passed back is whatever that list
        // holds for the tapped row.
        binding.rcvMode.setAdapter(new AdapterMode(getContext(), AssistiveUtils.makeArrHomeMode(), id -> {
            listener.onClickItem(id);
            dismiss();
        }));
    }

    public interface OnClickItemListener {
        void onClickItem(int id);
    }

    /**
     * The framework needs a public no-argument constructor to re-create the fragment, for example
     * after a configuration change.
     */
    public DialogModeAssis() {
    }

    public static DialogModeAssis create() {
        return new DialogModeAssis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 90% of the display width, height fitting the list.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Example: on a display 1080 px wide the dialog is (int) (1080 * 0.9) = 972 px wide. This
        // runs on every resume, so the size follows the current display width.
        window.setLayout((int) (size.x * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_mode_assis;
    }
}
