package com.solvivia.controlcenter.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvivia.controlcenter.tools.R;

public final class DialogNightShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SwitchCompat swManuallyEnable;

  @NonNull
  public final SwitchCompat swScheduled;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtTo;

  private DialogNightShiftBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekbar,
      @NonNull SwitchCompat swManuallyEnable, @NonNull SwitchCompat swScheduled,
      @NonNull TextView tvCancel, @NonNull TextView txtFrom, @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.swManuallyEnable = swManuallyEnable;
    this.swScheduled = swScheduled;
    this.tvCancel = tvCancel;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNightShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNightShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_night_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNightShiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.swManuallyEnable;
      SwitchCompat swManuallyEnable = ViewBindings.findChildViewById(rootView, id);
      if (swManuallyEnable == null) {
        break missingId;
      }

      id = R.id.swScheduled;
      SwitchCompat swScheduled = ViewBindings.findChildViewById(rootView, id);
      if (swScheduled == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txtTo;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      return new DialogNightShiftBinding((LinearLayout) rootView, seekbar, swManuallyEnable,
          swScheduled, tvCancel, txtFrom, txtTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
