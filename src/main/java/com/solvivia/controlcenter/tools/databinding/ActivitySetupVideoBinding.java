/*
 * Binds the activity_setup_video layout, holding thirteen required views, seven TextViews, two
 * LinearLayouts and four RelativeLayouts, under a LinearLayout root. inflate creates the tree and
 * passes its root to bind; bind pulls each child by id in a fixed order, constructs the binding
 * once all are found, and otherwise throws at the first gap. getRoot hands back that same root.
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

/**
 * Final and built only through its static methods, so every instance has passed all of bind's
 * checks.
 */
public final class ActivitySetupVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout llBitrateAudio;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final RelativeLayout rlBitrate;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlFrameRate;

  @NonNull
  public final RelativeLayout rlSampleRate;

  @NonNull
  public final TextView txtBiRateVideo;

  @NonNull
  public final TextView txtBitrateAudio;

  @NonNull
  public final TextView txtChannels;

  @NonNull
  public final TextView txtFrame;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtSample;

  /**
   * Argument order must match the call in bind; several parameters share TextView or
   * RelativeLayout, so a swap would compile yet bind views to the wrong fields.
   */
  private ActivitySetupVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull LinearLayout llBitrateAudio, @NonNull LinearLayout llResolution,
      @NonNull RelativeLayout rlBitrate, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlFrameRate, @NonNull RelativeLayout rlSampleRate,
      @NonNull TextView txtBiRateVideo, @NonNull TextView txtBitrateAudio,
      @NonNull TextView txtChannels, @NonNull TextView txtFrame, @NonNull TextView txtResolution,
      @NonNull TextView txtSample) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llBitrateAudio = llBitrateAudio;
    this.llResolution = llResolution;
    this.rlBitrate = rlBitrate;
    this.rlChannel = rlChannel;
    this.rlFrameRate = rlFrameRate;
    this.rlSampleRate = rlSampleRate;
    this.txtBiRateVideo = txtBiRateVideo;
    this.txtBitrateAudio = txtBitrateAudio;
    this.txtChannels = txtChannels;
    this.txtFrame = txtFrame;
    this.txtResolution = txtResolution;
    this.txtSample = txtSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: nothing is attached and the root's layout_ attributes are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is wanted, so inflate returns the
    // layout's own root; with true it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_setup_video, parent, false);
    // parent must then be non-null, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupVideoBinding bind(@NonNull View rootView) {
    // Its value at the moment of a break is the id reported in the exception.
    int id;
    // Thirteen lookups, each ending the block early on null; the return at the bottom runs only if
    // none did.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llBitrateAudio;
      LinearLayout llBitrateAudio = ViewBindings.findChildViewById(rootView, id);
      if (llBitrateAudio == null) {
        break missingId;
      }

      id = R.id.llResolution;
      LinearLayout llResolution = ViewBindings.findChildViewById(rootView, id);
      if (llResolution == null) {
        break missingId;
      }

      id = R.id.rlBitrate;
      RelativeLayout rlBitrate = ViewBindings.findChildViewById(rootView, id);
      if (rlBitrate == null) {
        break missingId;
      }

      id = R.id.rlChannel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rlFrameRate;
      RelativeLayout rlFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (rlFrameRate == null) {
        break missingId;
      }

      id = R.id.rlSampleRate;
      RelativeLayout rlSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (rlSampleRate == null) {
        break missingId;
      }

      // From here the TextViews are looked up; a view of another class under one of these ids
      // throws ClassCastException at the assignment rather than the NullPointerException below.
      id = R.id.txtBiRateVideo;
      TextView txtBiRateVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtBiRateVideo == null) {
        break missingId;
      }

      id = R.id.txtBitrateAudio;
      TextView txtBitrateAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtBitrateAudio == null) {
        break missingId;
      }

      id = R.id.txtChannels;
      TextView txtChannels = ViewBindings.findChildViewById(rootView, id);
      if (txtChannels == null) {
        break missingId;
      }

      id = R.id.txtFrame;
      TextView txtFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtFrame == null) {
        break missingId;
      }

      id = R.id.txtResolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txtSample;
      TextView txtSample = ViewBindings.findChildViewById(rootView, id);
      if (txtSample == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a different root fails here even after
      // every child was found.
      return new ActivitySetupVideoBinding((LinearLayout) rootView, btnBack, llBitrateAudio,
          llResolution, rlBitrate, rlChannel, rlFrameRate, rlSampleRate, txtBiRateVideo,
          txtBitrateAudio, txtChannels, txtFrame, txtResolution, txtSample);
    }
    // If every lookup through txtResolution succeeds but txtSample is absent, id holds
    // R.id.txtSample and the message ends with its full package:id/txtSample name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
