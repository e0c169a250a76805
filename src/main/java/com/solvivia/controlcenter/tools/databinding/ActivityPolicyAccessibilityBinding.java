/*
 * Binds the activity_policy_accessibility layout, whose LinearLayout root must contain two
 * TextViews; inflate produces the root and bind resolves both children or throws naming the first
 * one missing.
 */
package com.solvivia.controlcenter.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvivia.controlcenter.tools.R;

public final class ActivityPolicyAccessibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Private; bind is the only caller.
   */
  private ActivityPolicyAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself, so it returns the layout root for bind;
    // when requested, attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyAccessibilityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // tv_ok is checked before tv_policy, so if both are absent the message names tv_ok.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityPolicyAccessibilityBinding((LinearLayout) rootView, tvOk, tvPolicy);
    }
    // Runs only after a break; id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
