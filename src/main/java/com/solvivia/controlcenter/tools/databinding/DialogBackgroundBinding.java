/*
 * Binds the dialog_background layout: two TextViews, three ImageViews and three RelativeLayouts
 * under a LinearLayout root, all required. Either inflate overload builds the tree and delegates
 * to bind, which resolves every id or throws, so the public final fields are always non-null on a
 * returned binding.
 */
package com.solvivia.controlcenter.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvivia.controlcenter.tools.R;

public final class DialogBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgTransparent;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final RelativeLayout rlGallery;

  @NonNull
  public final RelativeLayout rlTransparent;

  @NonNull
  public final RelativeLayout rlWallPaper;

  /**
   * Private; bind passes arguments in field order, and since three ImageViews and three
   * RelativeLayouts share types, a reordered call would still compile.
   */
  private DialogBackgroundBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnCancel, @NonNull ImageView imgGallery, @NonNull ImageView imgTransparent,
      @NonNull ImageView imgWallpaper, @NonNull RelativeLayout rlGallery,
      @NonNull RelativeLayout rlTransparent, @NonNull RelativeLayout rlWallPaper) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.imgGallery = imgGallery;
    this.imgTransparent = imgTransparent;
    this.imgWallpaper = imgWallpaper;
    this.rlGallery = rlGallery;
    this.rlTransparent = rlTransparent;
    this.rlWallPaper = rlWallPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.dialog_background, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; at a break it names the view that was absent.
    int id;
    // Any null result breaks out; only a run where all eight lookups succeed reaches the return.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      // Assigning to ImageView casts the generic result, so a view of another class under
      // imgGallery throws ClassCastException here.
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgTransparent;
      ImageView imgTransparent = ViewBindings.findChildViewById(rootView, id);
      if (imgTransparent == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.rlGallery;
      RelativeLayout rlGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlGallery == null) {
        break missingId;
      }

      id = R.id.rlTransparent;
      RelativeLayout rlTransparent = ViewBindings.findChildViewById(rootView, id);
      if (rlTransparent == null) {
        break missingId;
      }

      id = R.id.rlWallPaper;
      RelativeLayout rlWallPaper = ViewBindings.findChildViewById(rootView, id);
      if (rlWallPaper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a LinearLayout.
      return new DialogBackgroundBinding((LinearLayout) rootView, btnApply, btnCancel, imgGallery,
          imgTransparent, imgWallpaper, rlGallery, rlTransparent, rlWallPaper);
    }
    // With btnApply and btnCancel present but imgGallery missing, id is R.id.imgGallery and the
    // message ends with its full package:id/imgGallery name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
