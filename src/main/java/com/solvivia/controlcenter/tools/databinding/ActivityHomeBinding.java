/*
 * Holds direct references to the views of the activity_home layout, so callers need no repeated
 * findViewById calls. A binding is built either through inflate, which inflates the layout and
 * hands its root to bind, or through bind alone on an already inflated root. bind resolves every
 * id in a fixed order, and all of them are required. The first id that cannot be found stops the
 * lookup and raises a NullPointerException naming that id, so a partly filled binding is never
 * built. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.solvivia.controlcenter.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvivia.controlcenter.tools.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View banner;

  /**
   * blurbg is bound as a TextView, not an image view.
   */
  @NonNull
  public final TextView blurbg;

  /**
   * The scrolling container is a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView body;

  @NonNull
  public final LinearLayout btnAccessibility;

  @NonNull
  public final LinearLayout btnBackground;

  @NonNull
  public final LinearLayout btnBlurBackground;

  @NonNull
  public final LinearLayout btnColor;

  @NonNull
  public final LinearLayout btnDrawOtherApp;

  @NonNull
  public final LinearLayout btnEnableControlCenter;

  @NonNull
  public final LinearLayout btnListenNotify;

  @NonNull
  public final LinearLayout btnNightShift;

  @NonNull
  public final LinearLayout btnOrientation;

  @NonNull
  public final LinearLayout btnPerCameraStorage;

  @NonNull
  public final LinearLayout btnPolicy;

  @NonNull
  public final LinearLayout btnResize;

  /**
   * Unlike the other btn fields, this one is an ImageView rather than a LinearLayout.
   */
  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout btnSetupTheRecord;

  @NonNull
  public final LinearLayout btnTouch;

  @NonNull
  public final LinearLayout btnVibration;

  @NonNull
  public final LinearLayout btnWriteSetting;

  @NonNull
  public final FrameLayout frAds;

  /**
   * The img fields are AppCompatImageView, an ImageView subclass, whereas btnSetting is a plain
   * ImageView.
   */
  @NonNull
  public final AppCompatImageView imgAccessibility;

  @NonNull
  public final AppCompatImageView imgBlurBackground;

  @NonNull
  public final AppCompatImageView imgDrawOtherApp;

  @NonNull
  public final AppCompatImageView imgListenNotify;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView imgStorage;

  @NonNull
  public final AppCompatImageView imgVibration;

  @NonNull
  public final AppCompatImageView imgWriteSetting;

  /**
   * Bound from the layout id ll_banner; the field carries the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llPerMission;

  @NonNull
  public final LinearLayout llSettingControlCenter;

  /**
   * Bound from the layout id shimmer_native_language.
   */
  @NonNull
  public final RelativeLayout shimmerNativeLanguage;

  /**
   * The sw fields are SwitchCompat toggles; like every field here they are final and set once in
   * the constructor.
   */
  @NonNull
  public final SwitchCompat swAccessibility;

  @NonNull
  public final SwitchCompat swBlurBackground;

  @NonNull
  public final SwitchCompat swDrawOtherApp;

  @NonNull
  public final SwitchCompat swEnableControlCenter;

  @NonNull
  public final SwitchCompat swListenNotify;

  @NonNull
  public final SwitchCompat swStorage;

  @NonNull
  public final SwitchCompat swVibration;

  @NonNull
  public final SwitchCompat swWriteSetting;

  /**
   * A RelativeLayout, not a toolbar widget class, despite the field name.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtStorage;

  /**
   * Another plain View, so it offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View vFrame;

  /**
   * Private, so instances come only from bind. The parameter order must match bind's argument list
   * exactly. Many neighbouring parameters share the LinearLayout, AppCompatImageView or
   * SwitchCompat type, so swapping two of them would still compile but wire views to the wrong
   * fields.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull TextView blurbg, @NonNull NestedScrollView body,
      @NonNull LinearLayout btnAccessibility, @NonNull LinearLayout btnBackground,
      @NonNull LinearLayout btnBlurBackground, @NonNull LinearLayout btnColor,
      @NonNull LinearLayout btnDrawOtherApp, @NonNull LinearLayout btnEnableControlCenter,
      @NonNull LinearLayout btnListenNotify, @NonNull LinearLayout btnNightShift,
      @NonNull LinearLayout btnOrientation, @NonNull LinearLayout btnPerCameraStorage,
      @NonNull LinearLayout btnPolicy, @NonNull LinearLayout btnResize,
      @NonNull ImageView btnSetting, @NonNull LinearLayout btnSetupTheRecord,
      @NonNull LinearLayout btnTouch, @NonNull LinearLayout btnVibration,
      @NonNull LinearLayout btnWriteSetting, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView imgAccessibility, @NonNull AppCompatImageView imgBlurBackground,
      @NonNull AppCompatImageView imgDrawOtherApp, @NonNull AppCompatImageView imgListenNotify,
      @NonNull AppCompatImageView imgSetting, @NonNull AppCompatImageView imgStorage,
      @NonNull AppCompatImageView imgVibration, @NonNull AppCompatImageView imgWriteSetting,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llPerMission,
      @NonNull LinearLayout llSettingControlCenter, @NonNull RelativeLayout shimmerNativeLanguage,
      @NonNull SwitchCompat swAccessibility, @NonNull SwitchCompat swBlurBackground,
      @NonNull SwitchCompat swDrawOtherApp, @NonNull SwitchCompat swEnableControlCenter,
      @NonNull SwitchCompat swListenNotify, @NonNull SwitchCompat swStorage,
      @NonNull SwitchCompat swVibration, @NonNull SwitchCompat swWriteSetting,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtStorage, @NonNull View vFrame) {
    // Plain assignment with no checks, because bind has already proven every argument non-null.
    this.rootView = rootView;
    this.banner = banner;
    this.blurbg = blurbg;
    this.body = body;
    this.btnAccessibility = btnAccessibility;
    this.btnBackground = btnBackground;
    this.btnBlurBackground = btnBlurBackground;
    this.btnColor = btnColor;
    this.btnDrawOtherApp = btnDrawOtherApp;
    this.btnEnableControlCenter = btnEnableControlCenter;
    this.btnListenNotify = btnListenNotify;
    this.btnNightShift = btnNightShift;
    this.btnOrientation = btnOrientation;
    this.btnPerCameraStorage = btnPerCameraStorage;
    this.btnPolicy = btnPolicy;
    this.btnResize = btnResize;
    this.btnSetting = btnSetting;
    this.btnSetupTheRecord = btnSetupTheRecord;
    this.btnTouch = btnTouch;
    this.btnVibration = btnVibration;
    this.btnWriteSetting = btnWriteSetting;
    this.frAds = frAds;
    this.imgAccessibility = imgAccessibility;
    this.imgBlurBackground = imgBlurBackground;
    this.imgDrawOtherApp = imgDrawOtherApp;
    this.imgListenNotify = imgListenNotify;
    this.imgSetting = imgSetting;
    this.imgStorage = imgStorage;
    this.imgVibration = imgVibration;
    this.imgWriteSetting = imgWriteSetting;
    this.llBanner = llBanner;
    this.llPerMission = llPerMission;
    this.llSettingControlCenter = llSettingControlCenter;
    this.shimmerNativeLanguage = shimmerNativeLanguage;
    this.swAccessibility = swAccessibility;
    this.swBlurBackground = swBlurBackground;
    this.swDrawOtherApp = swDrawOtherApp;
    this.swEnableControlCenter = swEnableControlCenter;
    this.swListenNotify = swListenNotify;
    this.swStorage = swStorage;
    this.swVibration = swVibration;
    this.swWriteSetting = swWriteSetting;
    this.toolbar = toolbar;
    this.txtStorage = txtStorage;
    this.vFrame = vFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is inflated with no parent from which to
    // build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, it goes through the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any break jumps past the constructor call to the exception at the end, so the method either
    // returns a full binding or throws.
    missingId: {
      // Each step sets id before looking it up, keeping id in step with the view being checked.
      // Example: if btnColor is absent, the seven lookups from banner through btnBlurBackground
      // succeed, id becomes R.id.btnColor, the lookup returns null and the break fires with that
      // id.
      id = R.id.banner;
      // findChildViewById returns null when nothing under rootView matches. Its generic result is
      // cast to the local variable's type, so a view of another class throws ClassCastException
      // here rather than yielding null.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blurbg;
      TextView blurbg = ViewBindings.findChildViewById(rootView, id);
      if (blurbg == null) {
        break missingId;
      }

      id = R.id.body;
      NestedScrollView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are missing; the first
      // absent one in this sequence wins.
      id = R.id.btnAccessibility;
      LinearLayout btnAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessibility == null) {
        break missingId;
      }

      id = R.id.btnBackground;
      LinearLayout btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btnBlurBackground;
      LinearLayout btnBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBlurBackground == null) {
        break missingId;
      }

      id = R.id.btnColor;
      LinearLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnDrawOtherApp;
      LinearLayout btnDrawOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawOtherApp == null) {
        break missingId;
      }

      id = R.id.btnEnableControlCenter;
      LinearLayout btnEnableControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableControlCenter == null) {
        break missingId;
      }

      id = R.id.btnListenNotify;
      LinearLayout btnListenNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnListenNotify == null) {
        break missingId;
      }

      id = R.id.btnNightShift;
      LinearLayout btnNightShift = ViewBindings.findChildViewById(rootView, id);
      if (btnNightShift == null) {
        break missingId;
      }

      id = R.id.btnOrientation;
      LinearLayout btnOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnOrientation == null) {
        break missingId;
      }

      id = R.id.btnPerCameraStorage;
      LinearLayout btnPerCameraStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnPerCameraStorage == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      LinearLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnResize;
      LinearLayout btnResize = ViewBindings.findChildViewById(rootView, id);
      if (btnResize == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      // Looked up as an ImageView, matching the btnSetting field's type.
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSetupTheRecord;
      LinearLayout btnSetupTheRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupTheRecord == null) {
        break missingId;
      }

      id = R.id.btnTouch;
      LinearLayout btnTouch = ViewBindings.findChildViewById(rootView, id);
      if (btnTouch == null) {
        break missingId;
      }

      id = R.id.btnVibration;
      LinearLayout btnVibration = ViewBindings.findChildViewById(rootView, id);
      if (btnVibration == null) {
        break missingId;
      }

      id = R.id.btnWriteSetting;
      LinearLayout btnWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteSetting == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgAccessibility;
      AppCompatImageView imgAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (imgAccessibility == null) {
        break missingId;
      }

      id = R.id.imgBlurBackground;
      AppCompatImageView imgBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurBackground == null) {
        break missingId;
      }

      id = R.id.imgDrawOtherApp;
      AppCompatImageView imgDrawOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawOtherApp == null) {
        break missingId;
      }

      id = R.id.imgListenNotify;
      AppCompatImageView imgListenNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgListenNotify == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      AppCompatImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.imgStorage;
      AppCompatImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.imgVibration;
      AppCompatImageView imgVibration = ViewBindings.findChildViewById(rootView, id);
      if (imgVibration == null) {
        break missingId;
      }

      id = R.id.imgWriteSetting;
      AppCompatImageView imgWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgWriteSetting == null) {
        break missingId;
      }

      // The layout id is ll_banner while the local and field are llBanner, so a rename in the
      // layout must change this line.
      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llPerMission;
      LinearLayout llPerMission = ViewBindings.findChildViewById(rootView, id);
      if (llPerMission == null) {
        break missingId;
      }

      id = R.id.llSettingControlCenter;
      LinearLayout llSettingControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSettingControlCenter == null) {
        break missingId;
      }

      // The snake-case layout id maps to the camel-case shimmerNativeLanguage field.
      id = R.id.shimmer_native_language;
      RelativeLayout shimmerNativeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeLanguage == null) {
        break missingId;
      }

      id = R.id.swAccessibility;
      SwitchCompat swAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (swAccessibility == null) {
        break missingId;
      }

      id = R.id.swBlurBackground;
      SwitchCompat swBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (swBlurBackground == null) {
        break missingId;
      }

      id = R.id.swDrawOtherApp;
      SwitchCompat swDrawOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (swDrawOtherApp == null) {
        break missingId;
      }

      id = R.id.swEnableControlCenter;
      SwitchCompat swEnableControlCenter = ViewBindings.findChildViewById(rootView, id);
      if (swEnableControlCenter == null) {
        break missingId;
      }

      id = R.id.swListenNotify;
      SwitchCompat swListenNotify = ViewBindings.findChildViewById(rootView, id);
      if (swListenNotify == null) {
        break missingId;
      }

      id = R.id.swStorage;
      SwitchCompat swStorage = ViewBindings.findChildViewById(rootView, id);
      if (swStorage == null) {
        break missingId;
      }

      id = R.id.swVibration;
      SwitchCompat swVibration = ViewBindings.findChildViewById(rootView, id);
      if (swVibration == null) {
        break missingId;
      }

      id = R.id.swWriteSetting;
      SwitchCompat swWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (swWriteSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtStorage;
      TextView txtStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtStorage == null) {
        break missingId;
      }

      // Last required lookup: reaching the return below means every id was found.
      id = R.id.vFrame;
      View vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. A layout with a different root class throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityHomeBinding((ConstraintLayout) rootView, banner, blurbg, body,
          btnAccessibility, btnBackground, btnBlurBackground, btnColor, btnDrawOtherApp,
          btnEnableControlCenter, btnListenNotify, btnNightShift, btnOrientation,
          btnPerCameraStorage, btnPolicy, btnResize, btnSetting, btnSetupTheRecord, btnTouch,
          btnVibration, btnWriteSetting, frAds, imgAccessibility, imgBlurBackground,
          imgDrawOtherApp, imgListenNotify, imgSetting, imgStorage, imgVibration, imgWriteSetting,
          llBanner, llPerMission, llSettingControlCenter, shimmerNativeLanguage, swAccessibility,
          swBlurBackground, swDrawOtherApp, swEnableControlCenter, swListenNotify, swStorage,
          swVibration, swWriteSetting, toolbar, txtStorage, vFrame);
    }
    // Runs only after a break. getResourceName turns the numeric id back into its
    // package:type/entry name, so in the btnColor example the message ends in id/btnColor.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException fits the @NonNull contract: callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
