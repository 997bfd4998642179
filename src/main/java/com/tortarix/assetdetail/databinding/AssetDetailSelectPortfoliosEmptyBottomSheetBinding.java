/*
 * Turns the asset_detail_select_portfolios_empty_bottom_sheet layout into an object holding its
 * LinearLayout root and one required button. inflate builds the tree and hands it to bind, which
 * fails if the button is absent.
 */
package com.tortarix.assetdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.assetdetail.R;
import com.tortarix.basis.ui.ToolkitButtonView;

public final class AssetDetailSelectPortfoliosEmptyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView seePortfoliosButton;

  private AssetDetailSelectPortfoliosEmptyBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView seePortfoliosButton) {
    this.rootView = rootView;
    this.seePortfoliosButton = seePortfoliosButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailSelectPortfoliosEmptyBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDetailSelectPortfoliosEmptyBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_detail_select_portfolios_empty_bottom_sheet,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetDetailSelectPortfoliosEmptyBottomSheetBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is used. A missing seePortfoliosButton throws
    // at once, and getResourceName gives its resource name for the message.
    int id = R.id.seePortfoliosButton;
    ToolkitButtonView seePortfoliosButton = ViewBindings.findChildViewById(rootView, id);
    if (seePortfoliosButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root means a root that is not a LinearLayout throws ClassCastException after the
    // button has been found.
    return new AssetDetailSelectPortfoliosEmptyBottomSheetBinding((LinearLayout) rootView,
        seePortfoliosButton);
  }
}
