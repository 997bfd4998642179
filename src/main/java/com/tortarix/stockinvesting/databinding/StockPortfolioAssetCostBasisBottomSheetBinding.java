/*
 * Wraps the cost-basis bottom sheet layout, whose root is a LinearLayout, and exposes its single
 * required child, costBasisHyperlink. Both inflate overloads inflate that layout and hand the root
 * to bind, which finds the child by id and throws a NullPointerException naming the id when it is
 * absent.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.stockinvesting.R;

public final class StockPortfolioAssetCostBasisBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView costBasisHyperlink;

  private StockPortfolioAssetCostBasisBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView costBasisHyperlink) {
    this.rootView = rootView;
    this.costBasisHyperlink = costBasisHyperlink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPortfolioAssetCostBasisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPortfolioAssetCostBasisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; with
    // attachToParent true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.stock_portfolio_asset_cost_basis_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPortfolioAssetCostBasisBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.costBasisHyperlink;
      ToolkitButtonView costBasisHyperlink = ViewBindings.findChildViewById(rootView, id);
      if (costBasisHyperlink == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that isn't a LinearLayout raises
      // ClassCastException here.
      return new StockPortfolioAssetCostBasisBottomSheetBinding((LinearLayout) rootView,
          costBasisHyperlink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
