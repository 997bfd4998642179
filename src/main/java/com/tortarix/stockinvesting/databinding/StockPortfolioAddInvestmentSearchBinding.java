/*
 * Inflates or wraps the add-investment search layout and exposes its cancel button, empty message,
 * search bar and result list as typed fields. The root LoadingLayout is returned from getRoot and
 * also stored as loadingLayout. Both inflate overloads end in bind, which looks up each required
 * child by id and throws if any is absent, so a binding is only built with every field non-null.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.stockinvesting.R;
import com.tortarix.views.LoadingLayout;

public final class StockPortfolioAddInvestmentSearchBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView cancelButton;

  @NonNull
  public final ToolkitTextView emptyMessage;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextFieldView searchBar;

  @NonNull
  public final ToolkitListView searchResults;

  private StockPortfolioAddInvestmentSearchBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView cancelButton, @NonNull ToolkitTextView emptyMessage,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextFieldView searchBar,
      @NonNull ToolkitListView searchResults) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.emptyMessage = emptyMessage;
    this.loadingLayout = loadingLayout;
    this.searchBar = searchBar;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPortfolioAddInvestmentSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPortfolioAddInvestmentSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching happens below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_portfolio_add_investment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPortfolioAddInvestmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent view in the
    // order cancelButton, emptyMessage, searchBar, searchResults.
    missingId: {
      id = R.id.cancelButton;
      ToolkitButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      ToolkitTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type fails with ClassCastException
      // instead of the missing-view message.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.searchBar;
      ToolkitTextFieldView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchResults;
      ToolkitListView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      return new StockPortfolioAddInvestmentSearchBinding((LoadingLayout) rootView, cancelButton,
          emptyMessage, loadingLayout, searchBar, searchResults);
    }
    // Reached only by a break; the id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
