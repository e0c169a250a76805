/*
 * Binds the activity_settings layout: a LinearLayout root with one TextView and four
 * RelativeLayouts, all required. inflate always ends in bind, and bind either returns a fully
 * populated binding or throws naming the first absent view.
 */
package com.solvivia.controlcenter.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvivia.controlcenter.tools.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rllLanguage;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlRate,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rllLanguage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlPrivacy = rlPrivacy;
    this.rlRate = rlRate;
    this.rlShare = rlShare;
    this.rllLanguage = rllLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; its layout_ attributes are not applied until it is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false regardless of the flag, so the returned view is the layout root; the parent,
    // if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Updated before each lookup; its value at a break is what the error message names.
    int id;
    // Lookups run in declaration order, btnBack first and rllLanguage last; with both rlRate and
    // rlShare missing, only rlRate is reported.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rlRate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rllLanguage;
      RelativeLayout rllLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rllLanguage == null) {
        break missingId;
      }

      // Only reached with all five views found; rootView must also be a LinearLayout or the cast
      // throws.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnBack, rlPrivacy, rlRate,
          rlShare, rllLanguage);
    }
    // getResourceName yields the full package:type/entry form of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
