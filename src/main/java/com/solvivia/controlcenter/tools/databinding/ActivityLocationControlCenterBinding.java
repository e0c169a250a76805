/*
 * Binds the activity_location_control_center layout: it inflates the layout or takes an existing
 * root, then fetches thirteen children, five TextViews, five LinearLayouts and three SeekBars,
 * into public final fields. inflate always hands off to bind, and bind alone constructs the
 * object, so every field is non-null once an instance exists. A missing child aborts binding with
 * a NullPointerException naming that child's resource.
 */
package com.solvivia.controlcenter.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvivia.controlcenter.tools.R;

public final class ActivityLocationControlCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  /**
   * Typed LinearLayout, so the view carrying R.id.btnChooseColor must be a LinearLayout; any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnChooseColor;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The seek bars are handed over as inflated; their range and progress are whatever the layout or
   * later callers set, none of it touched here.
   */
  @NonNull
  public final SeekBar seekbarAlpha;

  @NonNull
  public final SeekBar seekbarHeight;

  @NonNull
  public final SeekBar seekbarWidth;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTop;

  /**
   * Only bind calls this; several parameters share a type, so swapping two of them, such as
   * txtLeft and txtRight, would compile but bind the wrong views.
   */
  private ActivityLocationControlCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull LinearLayout btnChooseColor,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTop, @NonNull SeekBar seekbarAlpha, @NonNull SeekBar seekbarHeight,
      @NonNull SeekBar seekbarWidth, @NonNull TextView txtBottom, @NonNull TextView txtLeft,
      @NonNull TextView txtRight, @NonNull TextView txtTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChooseColor = btnChooseColor;
    this.llBottom = llBottom;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTop = llTop;
    this.seekbarAlpha = seekbarAlpha;
    this.seekbarHeight = seekbarHeight;
    this.seekbarWidth = seekbarWidth;
    this.txtBottom = txtBottom;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationControlCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned view is the layout root bind expects; the
    // parent only supplies layout params, and attaching is the separate addView step.
    View root = inflater.inflate(R.layout.activity_location_control_center, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationControlCenterBinding bind(@NonNull View rootView) {
    // Records which resource is being looked up; after a break it identifies the first child that
    // was absent.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view of
      // another class under this id fails here rather than later.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChooseColor;
      LinearLayout btnChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseColor == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.seekbarAlpha;
      SeekBar seekbarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAlpha == null) {
        break missingId;
      }

      id = R.id.seekbarHeight;
      SeekBar seekbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHeight == null) {
        break missingId;
      }

      id = R.id.seekbarWidth;
      SeekBar seekbarWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWidth == null) {
        break missingId;
      }

      id = R.id.txtBottom;
      TextView txtBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txtTop;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still requires rootView itself
      // to be a LinearLayout.
      return new ActivityLocationControlCenterBinding((LinearLayout) rootView, btnBack,
          btnChooseColor, llBottom, llLeft, llRight, llTop, seekbarAlpha, seekbarHeight,
          seekbarWidth, txtBottom, txtLeft, txtRight, txtTop);
    }
    // If llTop is present but seekbarAlpha is not, id still holds R.id.seekbarAlpha and the
    // message ends with its full package:id/seekbarAlpha name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
