/*
 * Inflates or adopts the activity_intro layout and resolves its thirteen required child views into
 * public final fields, so callers reach them without their own lookups. Both inflate overloads end
 * in bind, the only code that calls the private constructor. bind checks each id in a fixed order
 * and throws at the first absent one, so a binding either holds every view or is never created.
 */
package com.solvivia.controlcenter.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvivia.controlcenter.tools.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is a LinearLayout because bind casts the given
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnNextLoading;

  @NonNull
  public final ImageView cricle1;

  @NonNull
  public final ImageView cricle2;

  @NonNull
  public final ImageView cricle3;

  @NonNull
  public final ImageView cricle4;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frAds1;

  @NonNull
  public final FrameLayout frAds2;

  @NonNull
  public final FrameLayout frAds3;

  @NonNull
  public final FrameLayout frAds4;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Private, so instances only come from bind after every lookup returned a non-null view; it
   * stores the references and checks nothing itself.
   */
  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnNextLoading, @NonNull ImageView cricle1, @NonNull ImageView cricle2,
      @NonNull ImageView cricle3, @NonNull ImageView cricle4, @NonNull FrameLayout frAds,
      @NonNull FrameLayout frAds1, @NonNull FrameLayout frAds2, @NonNull FrameLayout frAds3,
      @NonNull FrameLayout frAds4, @NonNull TextView txtTitle, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextLoading = btnNextLoading;
    this.cricle1 = cricle1;
    this.cricle2 = cricle2;
    this.cricle3 = cricle3;
    this.cricle4 = cricle4;
    this.frAds = frAds;
    this.frAds1 = frAds1;
    this.frAds2 = frAds2;
    this.frAds3 = frAds3;
    this.frAds4 = frAds4;
    this.txtTitle = txtTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off here so that inflate returns the layout's own root, which is
    // what bind must search; with true it would return parent instead. The parent is still passed
    // so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Each lookup sets id before searching and breaks out of this block on null, so reaching the
    // return means all thirteen views exist. If btn_next is found but btn_next_loading is not, id
    // is left at R.id.btn_next_loading and no later lookup runs.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_loading;
      TextView btnNextLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnNextLoading == null) {
        break missingId;
      }

      id = R.id.cricle_1;
      ImageView cricle1 = ViewBindings.findChildViewById(rootView, id);
      if (cricle1 == null) {
        break missingId;
      }

      id = R.id.cricle_2;
      ImageView cricle2 = ViewBindings.findChildViewById(rootView, id);
      if (cricle2 == null) {
        break missingId;
      }

      id = R.id.cricle_3;
      ImageView cricle3 = ViewBindings.findChildViewById(rootView, id);
      if (cricle3 == null) {
        break missingId;
      }

      id = R.id.cricle_4;
      ImageView cricle4 = ViewBindings.findChildViewById(rootView, id);
      if (cricle4 == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_ads1;
      FrameLayout frAds1 = ViewBindings.findChildViewById(rootView, id);
      if (frAds1 == null) {
        break missingId;
      }

      id = R.id.fr_ads2;
      FrameLayout frAds2 = ViewBindings.findChildViewById(rootView, id);
      if (frAds2 == null) {
        break missingId;
      }

      id = R.id.fr_ads3;
      FrameLayout frAds3 = ViewBindings.findChildViewById(rootView, id);
      if (frAds3 == null) {
        break missingId;
      }

      id = R.id.fr_ads4;
      FrameLayout frAds4 = ViewBindings.findChildViewById(rootView, id);
      if (frAds4 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityIntroBinding((LinearLayout) rootView, btnNext, btnNextLoading, cricle1,
          cricle2, cricle3, cricle4, frAds, frAds1, frAds2, frAds3, frAds4, txtTitle, viewPager2);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
