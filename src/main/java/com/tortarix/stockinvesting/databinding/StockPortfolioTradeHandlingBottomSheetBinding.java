/*
 * Gives typed access to the stock_portfolio_trade_handling_bottom_sheet layout: a LinearLayout
 * root and eight ToolkitTextView children. The inflate overloads produce the tree and pass it to
 * bind. bind looks up every child by ID and either returns a binding with all fields set or
 * throws, naming the first ID it could not find.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.stockinvesting.R;

public final class StockPortfolioTradeHandlingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView cashDescription;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView investmentsDescription;

  @NonNull
  public final ToolkitTextView investmentsHeader;

  @NonNull
  public final ToolkitTextView residualCashHeader;

  @NonNull
  public final ToolkitTextView salesDescription;

  @NonNull
  public final ToolkitTextView salesHeader;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Only bind calls this, and only after each lookup has returned a view.
   */
  private StockPortfolioTradeHandlingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView cashDescription, @NonNull ToolkitTextView description,
      @NonNull ToolkitTextView investmentsDescription, @NonNull ToolkitTextView investmentsHeader,
      @NonNull ToolkitTextView residualCashHeader, @NonNull ToolkitTextView salesDescription,
      @NonNull ToolkitTextView salesHeader, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.cashDescription = cashDescription;
    this.description = description;
    this.investmentsDescription = investmentsDescription;
    this.investmentsHeader = investmentsHeader;
    this.residualCashHeader = residualCashHeader;
    this.salesDescription = salesDescription;
    this.salesHeader = salesHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPortfolioTradeHandlingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPortfolioTradeHandlingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below so that bind receives the layout root; the inflater
    // would hand back the parent if it attached.
    View root = inflater.inflate(R.layout.stock_portfolio_trade_handling_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPortfolioTradeHandlingBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run in field order, so if salesHeader and title are both missing, the exception names
    // salesHeader.
    missingId: {
      id = R.id.cashDescription;
      // The lookup result is cast to ToolkitTextView on assignment, so a view of another class
      // with this ID throws ClassCastException here.
      ToolkitTextView cashDescription = ViewBindings.findChildViewById(rootView, id);
      if (cashDescription == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.investmentsDescription;
      ToolkitTextView investmentsDescription = ViewBindings.findChildViewById(rootView, id);
      if (investmentsDescription == null) {
        break missingId;
      }

      id = R.id.investmentsHeader;
      ToolkitTextView investmentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (investmentsHeader == null) {
        break missingId;
      }

      id = R.id.residualCashHeader;
      ToolkitTextView residualCashHeader = ViewBindings.findChildViewById(rootView, id);
      if (residualCashHeader == null) {
        break missingId;
      }

      id = R.id.salesDescription;
      ToolkitTextView salesDescription = ViewBindings.findChildViewById(rootView, id);
      if (salesDescription == null) {
        break missingId;
      }

      id = R.id.salesHeader;
      ToolkitTextView salesHeader = ViewBindings.findChildViewById(rootView, id);
      if (salesHeader == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all
      // lookups have succeeded.
      return new StockPortfolioTradeHandlingBottomSheetBinding((LinearLayout) rootView,
          cashDescription, description, investmentsDescription, investmentsHeader,
          residualCashHeader, salesDescription, salesHeader, title);
    }
    // Because id is updated right before each lookup, it holds the failing ID. getResourceName
    // renders it as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
