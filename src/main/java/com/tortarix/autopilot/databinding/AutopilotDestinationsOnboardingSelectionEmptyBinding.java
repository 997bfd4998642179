/*
 * Binds a layout whose root is itself a NoEligibleAccountsView. No child lookups occur, and the
 * single public field and getRoot return that same root object. inflate builds the tree, and bind
 * only null-checks and casts it.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.autopilot.R;
import com.tortarix.autopilot.views.NoEligibleAccountsView;

public final class AutopilotDestinationsOnboardingSelectionEmptyBinding implements ViewBinding {
  @NonNull
  private final NoEligibleAccountsView rootView;

  @NonNull
  public final NoEligibleAccountsView noEligibleAccounts;

  private AutopilotDestinationsOnboardingSelectionEmptyBinding(
      @NonNull NoEligibleAccountsView rootView, @NonNull NoEligibleAccountsView noEligibleAccounts) {
    this.rootView = rootView;
    this.noEligibleAccounts = noEligibleAccounts;
  }

  @Override
  @NonNull
  public NoEligibleAccountsView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotDestinationsOnboardingSelectionEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters unless attachToParent is true, in which case it must
   * be non-null.
   */
  @NonNull
  public static AutopilotDestinationsOnboardingSelectionEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autopilot_destinations_onboarding_selection_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotDestinationsOnboardingSelectionEmptyBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message rootView rather than at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    NoEligibleAccountsView noEligibleAccounts = (NoEligibleAccountsView) rootView;

    return new AutopilotDestinationsOnboardingSelectionEmptyBinding((NoEligibleAccountsView) rootView,
        noEligibleAccounts);
  }
}
