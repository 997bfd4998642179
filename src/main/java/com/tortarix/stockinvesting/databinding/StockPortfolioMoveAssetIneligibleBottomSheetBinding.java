/*
 * Gives typed access to the views of a bottom sheet layout whose root is a LinearLayout and which
 * holds two text views and a button. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child and is the only caller of the private constructor.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.stockinvesting.R;

public final class StockPortfolioMoveAssetIneligibleBottomSheetBinding implements ViewBinding {
  /**
   * This is the root of the layout, returned by getRoot. bind casts it to LinearLayout, so a root
   * of another class throws ClassCastException, and it does so only after all three lookups have
   * succeeded.
   */
  private final LinearLayout rootView;

  public final ToolkitTextView description;

  public final ToolkitButtonView dismissButton;

  public final ToolkitTextView title;

  /**
   * The constructor is private, so each instance comes from bind with all three views already
   * found non-null.
   */
  private StockPortfolioMoveAssetIneligibleBottomSheetBinding(LinearLayout rootView,
      ToolkitTextView description, ToolkitButtonView dismissButton, ToolkitTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dismissButton = dismissButton;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StockPortfolioMoveAssetIneligibleBottomSheetBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent produces layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  public static StockPortfolioMoveAssetIneligibleBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can make the root's layout params, and attachToRoot
    // stays false. Attaching is done by hand on the next line, so the parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stock_portfolio_move_asset_ineligible_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StockPortfolioMoveAssetIneligibleBottomSheetBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ToolkitButtonView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StockPortfolioMoveAssetIneligibleBottomSheetBinding((LinearLayout) rootView,
          description, dismissButton, title);
    }
    // This turns the numeric id of the missing view into its resource name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
