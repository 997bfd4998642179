/*
 * Binds the children of a bottom sheet layout with a ConstraintLayout root to public final fields:
 * four text views and one list. Callers can either inflate, which creates the tree and calls bind,
 * or call bind on a tree they already have. bind finds each child in the order the fields are
 * declared and throws before construction if any child is missing. As a result, every instance
 * holds all five views.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.stockinvesting.R;

public final class StockPortfolioPercentReturnsBottomSheetBinding implements ViewBinding {
  /**
   * This field is set from the root passed to bind, cast to ConstraintLayout. A root of another
   * class throws ClassCastException, but only after all five lookups have passed.
   */
  private final ConstraintLayout rootView;

  public final ToolkitTextView moneyWeightedReturnDescription;

  public final ToolkitTextView moneyWeightedReturnHeader;

  public final ToolkitTextView moneyWeightedReturnValue;

  public final ToolkitTextView percentReturnsTitle;

  public final ToolkitListView timeWeightedReturnNoticeContainerList;

  /**
   * This is reached only from bind, after every argument has been checked against null.
   */
  private StockPortfolioPercentReturnsBottomSheetBinding(ConstraintLayout rootView,
      ToolkitTextView moneyWeightedReturnDescription, ToolkitTextView moneyWeightedReturnHeader,
      ToolkitTextView moneyWeightedReturnValue, ToolkitTextView percentReturnsTitle,
      ToolkitListView timeWeightedReturnNoticeContainerList) {
    this.rootView = rootView;
    this.moneyWeightedReturnDescription = moneyWeightedReturnDescription;
    this.moneyWeightedReturnHeader = moneyWeightedReturnHeader;
    this.moneyWeightedReturnValue = moneyWeightedReturnValue;
    this.percentReturnsTitle = percentReturnsTitle;
    this.timeWeightedReturnNoticeContainerList = timeWeightedReturnNoticeContainerList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StockPortfolioPercentReturnsBottomSheetBinding inflate(LayoutInflater inflater) {
    // This delegates with a null parent, so the layout_ attributes on the root are not turned into
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static StockPortfolioPercentReturnsBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here serves only to build layout params, and adding the root to the parent is
    // left to the following step. That step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.stock_portfolio_percent_returns_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StockPortfolioPercentReturnsBottomSheetBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.moneyWeightedReturnDescription;
      // The generic lookup casts its result to the declared type. A view of another class under
      // this id throws ClassCastException here instead of leaving the block.
      ToolkitTextView moneyWeightedReturnDescription = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedReturnDescription == null) {
        break missingId;
      }

      id = R.id.moneyWeightedReturnHeader;
      ToolkitTextView moneyWeightedReturnHeader = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedReturnHeader == null) {
        break missingId;
      }

      // Example: if the description and header are present but this view is absent, the third step
      // breaks out. The message then names moneyWeightedReturnValue, and the title and list are
      // never looked up.
      id = R.id.moneyWeightedReturnValue;
      ToolkitTextView moneyWeightedReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedReturnValue == null) {
        break missingId;
      }

      id = R.id.percentReturnsTitle;
      ToolkitTextView percentReturnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (percentReturnsTitle == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturnNoticeContainerList;
      // The list is looked up last. Reaching the return below means all five views were found.
      ToolkitListView timeWeightedReturnNoticeContainerList = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturnNoticeContainerList == null) {
        break missingId;
      }

      return new StockPortfolioPercentReturnsBottomSheetBinding((ConstraintLayout) rootView,
          moneyWeightedReturnDescription, moneyWeightedReturnHeader, moneyWeightedReturnValue,
          percentReturnsTitle, timeWeightedReturnNoticeContainerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is thrown as a NullPointerException rather than returned as null, so a
    // caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
