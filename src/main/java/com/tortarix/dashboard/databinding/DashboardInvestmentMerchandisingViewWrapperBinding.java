/*
 * Wraps a layout whose only element is an AddonInvestmentAccountMerchandiseView root, with no
 * child views to look up. Inflation goes through bind, which only null-checks the root and casts
 * it. The binding therefore exposes nothing beyond getRoot.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.dashboard.R;
import com.tortarix.dashboard.ui.dashboard.merchandising.AddonInvestmentAccountMerchandiseView;

public final class DashboardInvestmentMerchandisingViewWrapperBinding implements ViewBinding {
  @NonNull
  private final AddonInvestmentAccountMerchandiseView rootView;

  private DashboardInvestmentMerchandisingViewWrapperBinding(
      @NonNull AddonInvestmentAccountMerchandiseView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AddonInvestmentAccountMerchandiseView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardInvestmentMerchandisingViewWrapperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardInvestmentMerchandisingViewWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_investment_merchandising_view_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardInvestmentMerchandisingViewWrapperBinding bind(@NonNull View rootView) {
    // With no children to search there is no resource name to report, so a null root is signalled
    // with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails with ClassCastException here.
    return new DashboardInvestmentMerchandisingViewWrapperBinding((AddonInvestmentAccountMerchandiseView) rootView);
  }
}
