/*
 * Binds the activity_touch layout: under a LinearLayout root it requires four TextViews, one
 * FrameLayout and three RelativeLayouts. inflate routes through bind, and bind fills the public
 * final fields or throws a NullPointerException naming the first absent id, so callers never see a
 * partial binding.
 */
package com.solvivia.controlcenter.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvivia.controlcenter.tools.R;

public final class ActivityTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final RelativeLayout rlDoubleTap;

  @NonNull
  public final RelativeLayout rlLongPress;

  @NonNull
  public final RelativeLayout rlSingleTap;

  @NonNull
  public final TextView txtDoubleTap;

  @NonNull
  public final TextView txtLongPress;

  @NonNull
  public final TextView txtSingleTap;

  /**
   * Private and reached only from bind, which passes the views in field order.
   */
  private ActivityTouchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull FrameLayout frAds, @NonNull RelativeLayout rlDoubleTap,
      @NonNull RelativeLayout rlLongPress, @NonNull RelativeLayout rlSingleTap,
      @NonNull TextView txtDoubleTap, @NonNull TextView txtLongPress,
      @NonNull TextView txtSingleTap) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frAds = frAds;
    this.rlDoubleTap = rlDoubleTap;
    this.rlLongPress = rlLongPress;
    this.rlSingleTap = rlSingleTap;
    this.txtDoubleTap = txtDoubleTap;
    this.txtLongPress = txtLongPress;
    this.txtSingleTap = txtSingleTap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_touch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchBinding bind(@NonNull View rootView) {
    // Updated before each lookup; its value at a break is the one turned into a resource name
    // below.
    int id;
    // Order matters only for the error: btnBack is checked first and txtSingleTap last, and only
    // the first missing id is reported.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.rlDoubleTap;
      RelativeLayout rlDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (rlDoubleTap == null) {
        break missingId;
      }

      id = R.id.rlLongPress;
      RelativeLayout rlLongPress = ViewBindings.findChildViewById(rootView, id);
      if (rlLongPress == null) {
        break missingId;
      }

      id = R.id.rlSingleTap;
      RelativeLayout rlSingleTap = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleTap == null) {
        break missingId;
      }

      id = R.id.txtDoubleTap;
      TextView txtDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubleTap == null) {
        break missingId;
      }

      id = R.id.txtLongPress;
      TextView txtLongPress = ViewBindings.findChildViewById(rootView, id);
      if (txtLongPress == null) {
        break missingId;
      }

      id = R.id.txtSingleTap;
      TextView txtSingleTap = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleTap == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityTouchBinding((LinearLayout) rootView, btnBack, frAds, rlDoubleTap,
          rlLongPress, rlSingleTap, txtDoubleTap, txtLongPress, txtSingleTap);
    }
    // If rlLongPress is the first id not found, id equals R.id.rlLongPress here and the message
    // ends with its full package:id/rlLongPress name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
