/*
 * Binds a layout that needs no child views: the binding only holds the inflated root, of any View
 * type, and returns it from getRoot.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.investment.R;

public final class InvestmentAssetAllocationAdapterEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private InvestmentAssetAllocationAdapterEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetAllocationAdapterEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetAllocationAdapterEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind stores; parent only
    // supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.investment_asset_allocation_adapter_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetAllocationAdapterEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InvestmentAssetAllocationAdapterEmptyBinding(rootView);
  }
}
