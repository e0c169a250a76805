/*
 * Edits night-shift settings: a seekbar that sets the filter's alpha, From and To times chosen
 * with 24-hour pickers, and two mutually exclusive switches for manual and scheduled mode. Every
 * change is written to MyShare first and then announced to ServiceControl by starting it with an
 * intent carrying id 13 under data_id_notification. The window is made transparent and untitled in
 * initView and sized to 90% of screen width in onResume.
 */
package com.solvivia.controlcenter.tools.uicontrol.dialog;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import com.solvivia.controlcenter.tools.R;
import com.solvivia.controlcenter.tools.databinding.DialogNightShiftBinding;
import com.solvivia.controlcenter.tools.servicecontrol.ServiceControl;
import com.solvivia.controlcenter.tools.sharecontrol.MyShare;
import com.solvivia.controlcenter.tools.uicontrol.base.BaseDialog;
import com.solvivia.controlcenter.tools.uicontrol.widget.OtherUtils;
import com.solvivia.controlcenter.tools.utilscontrol.SystemUtil;

import java.util.Calendar;

public class NightShiftDialog extends BaseDialog<DialogNightShiftBinding> {
    @Override
    protected void initView() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }
        // Switch states are restored before their listeners are attached below, so this restore
        // neither writes storage nor starts the service.
        binding.swScheduled.setChecked(MyShare.getScheduled(getContext()));
        binding.swManuallyEnable.setChecked(MyShare.getEnaNightShift(getContext()));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int color = MyShare.getColorNightShift(getContext());
                // Only alpha changes: the stored RGB is kept and alpha becomes progress + 20, e.g.
                // progress 100 gives alpha 120, so progress 0 still leaves alpha 20.
                int colorNew = Color.argb(progress + 20, Color.red(color), Color.green(color), Color.blue(color));
                MyShare.putColorNightShift(getContext(), colorNew);
                // Sent on every progress step, including programmatic ones, since fromUser is not
                // checked.
                sentDataToService(makeIntent(13));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.txtFrom.setOnClickListener(v -> {
            // The picker opens at the stored From time; the same Calendar is later adjusted in
            // setTime, so its date and seconds come from the stored value.
            long time = MyShare.getTimeFrom(getContext());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    setTime(calendar, binding.txtFrom, view, hourOfDay, minute);
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        });
        binding.txtTo.setOnClickListener(v -> {
            long time = MyShare.getTimeTo(getContext());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            new TimePickerDialog(getContext(), (view, hourOfDay, minute) -> {
                setTime(calendar, binding.txtTo, view, hourOfDay, minute);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        });
        // Each switch stores only its own state; one turned on then unchecks the other, whose
        // listener stores it off.
        binding.swManuallyEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MyShare.putEnaNightShift(getContext(), isChecked);
            sentDataToService(makeIntent(13));
            // Unchecking the other switch fires its listener too, which stores false and sends a
            // second intent.
            if (isChecked) binding.swScheduled.setChecked(false);
        });
        binding.swScheduled.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MyShare.putScheduled(getContext(), isChecked);
            sentDataToService(makeIntent(13));
            if (isChecked) binding.swManuallyEnable.setChecked(false);
        });
    }

    /**
     * Only hour and minute are replaced, so the saved millis keep the date of the previously
     * stored time; e.g. a stored 22:00 changed to 06:15 is saved as 06:15 on that same day. The
     * text view decides which key and label are updated, compared by identity with txtFrom; any
     * other view is treated as To.
     */
    public void setTime(Calendar calendar, View text, TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        if (text == binding.txtFrom) {
            MyShare.putTimeFrom(getContext(), calendar.getTimeInMillis());
            binding.txtFrom.setText(OtherUtils.setNum(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + OtherUtils.setNum(calendar.get(Calendar.MINUTE)));
        } else {
            MyShare.putTimeTo(getContext(), calendar.getTimeInMillis());
            binding.txtTo.setText(OtherUtils.setNum(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + OtherUtils.setNum(calendar.get(Calendar.MINUTE)));
        }
        sentDataToService(makeIntent(13));
    }

    /**
     * Goes through the hosting activity, so it must only run while the dialog is attached, as
     * requireActivity throws otherwise.
     */
    public void sentDataToService(Intent intent) {
        requireActivity().startService(intent);
    }

    /**
     * Builds an explicit intent for ServiceControl; the id is the only extra, and every caller
     * here passes 13.
     */
    public Intent makeIntent(final int id) {
        Intent intent = new Intent(getContext(), ServiceControl.class);
        intent.putExtra("data_id_notification", id);
        return intent;
    }

    public NightShiftDialog() {
    }

    public static NightShiftDialog create() {
        return new NightShiftDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is 90% of the display's, e.g. 720 px gives 648 px, centered with height wrapping
        // the content.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        window.setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setLocale(requireActivity());
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_night_shift;
    }
}
