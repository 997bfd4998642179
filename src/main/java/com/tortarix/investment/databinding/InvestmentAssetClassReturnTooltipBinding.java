/*
 * Binds the investment_asset_class_return_tooltip layout by keeping only its LinearLayout root; no
 * child views are looked up, so nothing inside the layout is checked by id.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.investment.R;

public final class InvestmentAssetClassReturnTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InvestmentAssetClassReturnTooltipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetClassReturnTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetClassReturnTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_asset_class_return_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetClassReturnTooltipBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard on bind's input; a null
    // root throws NullPointerException with message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new InvestmentAssetClassReturnTooltipBinding((LinearLayout) rootView);
  }
}
