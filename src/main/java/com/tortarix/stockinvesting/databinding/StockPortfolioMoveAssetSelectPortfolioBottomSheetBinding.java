/*
 * Exposes the description, title and list views of a bottom sheet layout with a LinearLayout root
 * as final fields. inflate creates the tree and hands it to bind. bind looks up the description,
 * then the list, then the title, and throws at the first one absent. Only a complete set reaches
 * the private constructor, so no public field is ever null.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.stockinvesting.R;

public final class StockPortfolioMoveAssetSelectPortfolioBottomSheetBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout when it constructs the binding. A root of any other
   * class fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ToolkitTextView description;

  public final ToolkitListView movableDestinationsList;

  public final ToolkitTextView title;

  /**
   * Only bind calls this, and only after each of its three lookups has returned a view.
   */
  private StockPortfolioMoveAssetSelectPortfolioBottomSheetBinding(LinearLayout rootView,
      ToolkitTextView description, ToolkitListView movableDestinationsList, ToolkitTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.movableDestinationsList = movableDestinationsList;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StockPortfolioMoveAssetSelectPortfolioBottomSheetBinding inflate(
      LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static StockPortfolioMoveAssetSelectPortfolioBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and the next step attaches the root only when asked. A
    // true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.stock_portfolio_move_asset_select_portfolio_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StockPortfolioMoveAssetSelectPortfolioBottomSheetBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.movableDestinationsList;
      // The list is found the same way as the text views. If it is absent, the code leaves the
      // labeled block with id still holding the list's id, and the title is never looked up.
      ToolkitListView movableDestinationsList = ViewBindings.findChildViewById(rootView, id);
      if (movableDestinationsList == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StockPortfolioMoveAssetSelectPortfolioBottomSheetBinding((LinearLayout) rootView,
          description, movableDestinationsList, title);
    }
    // The failing id is resolved to its resource name, so the exception names the view that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
