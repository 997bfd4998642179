/*
 * Wraps the autopilot_onboarding layout, whose root is a LoadingLayout holding a confirm button
 * and an intro description view. inflate reads the layout and passes the root to bind. bind looks
 * up both children and then casts the root. That root is returned by getRoot and also exposed as
 * loadingLayout, both the same instance.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.autopilot.AutopilotIntroDescriptionView;

public final class AutopilotOnboardingBinding implements ViewBinding {
  /**
   * Shares its object with loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView autopilotOnboardingConfirm;

  @NonNull
  public final AutopilotIntroDescriptionView introDescriptionView;

  @NonNull
  public final LoadingLayout loadingLayout;

  private AutopilotOnboardingBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView autopilotOnboardingConfirm,
      @NonNull AutopilotIntroDescriptionView introDescriptionView,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.autopilotOnboardingConfirm = autopilotOnboardingConfirm;
    this.introDescriptionView = introDescriptionView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root; the caller is responsible for placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.autopilot_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotOnboardingBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // The confirm button is checked first, so it is the one named when both children are
      // missing.
      id = R.id.autopilotOnboardingConfirm;
      ToolkitButtonView autopilotOnboardingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (autopilotOnboardingConfirm == null) {
        break missingId;
      }

      id = R.id.introDescriptionView;
      AutopilotIntroDescriptionView introDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (introDescriptionView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LoadingLayout; this runs only
      // after both children are found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new AutopilotOnboardingBinding((LoadingLayout) rootView,
          autopilotOnboardingConfirm, introDescriptionView, loadingLayout);
    }
    // id holds the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
