/*
 * Binds the investment_stock_portfolio_invest_input_amount layout, whose root is a LoadingLayout,
 * to a MoneyEditText, a notice view, a button and a title. inflate creates the view tree and
 * passes it to bind. bind looks up the four child views in order, reuses the root as
 * loadingLayout, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyEditText;

public final class InvestmentStockPortfolioInvestInputAmountBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final MoneyEditText amount;

  @NonNull
  public final ToolkitNoticeView amountErrorNotice;

  /**
   * Holds the same object as the private root view; bind sets it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView review;

  @NonNull
  public final ToolkitTextView title;

  private InvestmentStockPortfolioInvestInputAmountBinding(@NonNull LoadingLayout rootView,
      @NonNull MoneyEditText amount, @NonNull ToolkitNoticeView amountErrorNotice,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitButtonView review,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountErrorNotice = amountErrorNotice;
    this.loadingLayout = loadingLayout;
    this.review = review;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentStockPortfolioInvestInputAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentStockPortfolioInvestInputAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. A caller
    // that passes attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.investment_stock_portfolio_invest_input_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * amount and amountErrorNotice are checked before the root cast, and review and title after it.
   * A root of the wrong type therefore only shows up once the first two lookups have succeeded.
   */
  @NonNull
  public static InvestmentStockPortfolioInvestInputAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      MoneyEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountErrorNotice;
      ToolkitNoticeView amountErrorNotice = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorNotice == null) {
        break missingId;
      }

      // Throws a ClassCastException if the top view of the layout is not a LoadingLayout. No null
      // check is needed, because the root comes in as a non-null argument.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.review;
      ToolkitButtonView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts give the same
      // instance that is stored in loadingLayout.
      return new InvestmentStockPortfolioInvestInputAmountBinding((LoadingLayout) rootView, amount,
          amountErrorNotice, loadingLayout, review, title);
    }
    // At this point id is whichever of the four child IDs was last set, which is the one whose
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
