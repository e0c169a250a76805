/*
 * Binds the activity_permission layout to eight required views, five SwitchCompat toggles, two
 * TextViews and a FrameLayout, held in public final fields. Callers either inflate it, which
 * always routes through bind, or call bind on a root they already have. bind looks the ids up in
 * declaration order and throws at the first one missing, so no partially filled binding can
 * escape.
 */
package com.solvivia.controlcenter.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvivia.controlcenter.tools.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView done;

  @NonNull
  public final FrameLayout frAds;

  /**
   * The five switches are bound as SwitchCompat, so each id must sit on a SwitchCompat or a
   * subclass of it in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swAccessbility;

  @NonNull
  public final SwitchCompat swDrawOtherApps;

  @NonNull
  public final SwitchCompat swListenNotification;

  @NonNull
  public final SwitchCompat swStorage;

  @NonNull
  public final SwitchCompat swWriteSetting;

  @NonNull
  public final TextView txtStorage;

  /**
   * Stores the references exactly as bind found them; it is private, so no caller can build a
   * binding with null views.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView done,
      @NonNull FrameLayout frAds, @NonNull SwitchCompat swAccessbility,
      @NonNull SwitchCompat swDrawOtherApps, @NonNull SwitchCompat swListenNotification,
      @NonNull SwitchCompat swStorage, @NonNull SwitchCompat swWriteSetting,
      @NonNull TextView txtStorage) {
    this.rootView = rootView;
    this.done = done;
    this.frAds = frAds;
    this.swAccessbility = swAccessbility;
    this.swDrawOtherApps = swDrawOtherApps;
    this.swListenNotification = swListenNotification;
    this.swStorage = swStorage;
    this.swWriteSetting = swWriteSetting;
    this.txtStorage = txtStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root pick up that parent's layout params
    // without being added to it yet, and makes inflate return the root itself for bind.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // Fails with NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // The block exits by break on the first null lookup; its last statement is a return, so
    // control only leaves it normally with a finished binding.
    missingId: {
      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.swAccessbility;
      SwitchCompat swAccessbility = ViewBindings.findChildViewById(rootView, id);
      if (swAccessbility == null) {
        break missingId;
      }

      id = R.id.swDrawOtherApps;
      SwitchCompat swDrawOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (swDrawOtherApps == null) {
        break missingId;
      }

      id = R.id.swListenNotification;
      SwitchCompat swListenNotification = ViewBindings.findChildViewById(rootView, id);
      if (swListenNotification == null) {
        break missingId;
      }

      id = R.id.swStorage;
      SwitchCompat swStorage = ViewBindings.findChildViewById(rootView, id);
      if (swStorage == null) {
        break missingId;
      }

      id = R.id.swWriteSetting;
      SwitchCompat swWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (swWriteSetting == null) {
        break missingId;
      }

      id = R.id.txtStorage;
      TextView txtStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtStorage == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; the cast also requires rootView to be a
      // LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, done, frAds, swAccessbility,
          swDrawOtherApps, swListenNotification, swStorage, swWriteSetting, txtStorage);
    }
    // For example, if done and frAds are found but swAccessbility is not, id holds
    // R.id.swAccessbility and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
