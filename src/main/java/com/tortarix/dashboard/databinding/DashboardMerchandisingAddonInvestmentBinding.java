/*
 * Wraps a layout that consists solely of a SignUpOpenAccountCardView, with no children to look up.
 * bind null-checks the root, casts it, and passes it to the constructor twice, once as the root
 * and once as the addonInvestmentMerchandisingCardView field.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.dashboard.R;
import com.tortarix.dashboard.ui.dashboard.SignUpOpenAccountCardView;

public final class DashboardMerchandisingAddonInvestmentBinding implements ViewBinding {
  @NonNull
  private final SignUpOpenAccountCardView rootView;

  /**
   * Refers to the same card view as rootView and gives callers a named handle to the root.
   */
  @NonNull
  public final SignUpOpenAccountCardView addonInvestmentMerchandisingCardView;

  private DashboardMerchandisingAddonInvestmentBinding(
      @NonNull SignUpOpenAccountCardView rootView,
      @NonNull SignUpOpenAccountCardView addonInvestmentMerchandisingCardView) {
    this.rootView = rootView;
    this.addonInvestmentMerchandisingCardView = addonInvestmentMerchandisingCardView;
  }

  @Override
  @NonNull
  public SignUpOpenAccountCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMerchandisingAddonInvestmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMerchandisingAddonInvestmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_merchandising_addon_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMerchandisingAddonInvestmentBinding bind(@NonNull View rootView) {
    // Without child ids there is no resource name to report, so a null root is reported by its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    SignUpOpenAccountCardView addonInvestmentMerchandisingCardView = (SignUpOpenAccountCardView) rootView;

    return new DashboardMerchandisingAddonInvestmentBinding((SignUpOpenAccountCardView) rootView,
        addonInvestmentMerchandisingCardView);
  }
}
