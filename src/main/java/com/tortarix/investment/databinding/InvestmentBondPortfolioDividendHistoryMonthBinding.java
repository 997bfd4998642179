/*
 * Wraps the investment_bond_portfolio_dividend_history_month layout, whose LinearLayout root holds
 * two required children found by ID. inflate builds the tree, bind checks both views and casts the
 * root, and the private constructor stores them in public final fields.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBondPortfolioDividendHistoryMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dashedVerticalDivider;

  @NonNull
  public final ToolkitTextView monthLabel;

  private InvestmentBondPortfolioDividendHistoryMonthBinding(@NonNull LinearLayout rootView,
      @NonNull View dashedVerticalDivider, @NonNull ToolkitTextView monthLabel) {
    this.rootView = rootView;
    this.dashedVerticalDivider = dashedVerticalDivider;
    this.monthLabel = monthLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBondPortfolioDividendHistoryMonthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and added to parent only on request. With
   * attachToParent true, a null parent throws at addView.
   */
  @NonNull
  public static InvestmentBondPortfolioDividendHistoryMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_bond_portfolio_dividend_history_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondPortfolioDividendHistoryMonthBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so if dashedVerticalDivider is missing, the monthLabel lookup is
    // skipped and the error names dashedVerticalDivider.
    missingId: {
      id = R.id.dashedVerticalDivider;
      View dashedVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashedVerticalDivider == null) {
        break missingId;
      }
      id = R.id.monthLabel;
      ToolkitTextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }
      // The LinearLayout cast runs only after both children are found, and fails with
      // ClassCastException if the root is another type.
      return new InvestmentBondPortfolioDividendHistoryMonthBinding((LinearLayout) rootView,
          dashedVerticalDivider, monthLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
