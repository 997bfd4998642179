/*
 * Wraps the progress-with-spinner layout, exposing its one Lottie animation view as a field;
 * inflate builds the tree, and bind finds and checks that view before creating the binding.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.linking.R;

public final class LinkingTrackAccountProgressWithSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView autopilotIntroAnimation;

  private LinkingTrackAccountProgressWithSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView autopilotIntroAnimation) {
    this.rootView = rootView;
    this.autopilotIntroAnimation = autopilotIntroAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTrackAccountProgressWithSpinnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTrackAccountProgressWithSpinnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached below when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.linking_track_account_progress_with_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTrackAccountProgressWithSpinnerBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block: the null check throws directly,
    // naming this id, so the message ends in id/autopilotIntroAnimation.
    int id = R.id.autopilotIntroAnimation;
    LottieAnimationView autopilotIntroAnimation = ViewBindings.findChildViewById(rootView, id);
    if (autopilotIntroAnimation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting here means a root that is not a LinearLayout throws ClassCastException, after the
    // child check has passed.
    return new LinkingTrackAccountProgressWithSpinnerBinding((LinearLayout) rootView,
        autopilotIntroAnimation);
  }
}
