/*
 * Binds the investment_select_portfolio_bottom_sheet layout: a LinearLayout root containing a
 * divider, two ToolkitListView lists and a title. bind looks up these four views in field order
 * and builds the binding only when all are present. Otherwise the first missing ID is turned into
 * a resource name and thrown as a NullPointerException. Both inflate overloads end in bind, so the
 * same check applies no matter how the binding is created.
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

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentSelectPortfolioBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View compatibleAccountsDivider;

  @NonNull
  public final ToolkitListView compatibleAccountsList;

  @NonNull
  public final ToolkitListView newAccountListView;

  @NonNull
  public final ToolkitTextView title;

  private InvestmentSelectPortfolioBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View compatibleAccountsDivider,
      @NonNull ToolkitListView compatibleAccountsList,
      @NonNull ToolkitListView newAccountListView, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.compatibleAccountsDivider = compatibleAccountsDivider;
    this.compatibleAccountsList = compatibleAccountsList;
    this.newAccountListView = newAccountListView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentSelectPortfolioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentSelectPortfolioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; attaching happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.investment_select_portfolio_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a set order, so when several views are missing, only the first one checked
   * appears in the error.
   */
  @NonNull
  public static InvestmentSelectPortfolioBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compatibleAccountsDivider;
      View compatibleAccountsDivider = ViewBindings.findChildViewById(rootView, id);
      if (compatibleAccountsDivider == null) {
        break missingId;
      }

      id = R.id.compatibleAccountsList;
      ToolkitListView compatibleAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (compatibleAccountsList == null) {
        break missingId;
      }

      id = R.id.newAccountListView;
      ToolkitListView newAccountListView = ViewBindings.findChildViewById(rootView, id);
      if (newAccountListView == null) {
        break missingId;
      }

      // The declared type decides the cast: if the view with this ID is not a ToolkitTextView, the
      // assignment throws a ClassCastException, not the missing-view error.
      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all four lookups returned a view; the root must be a LinearLayout for
      // this cast to succeed.
      return new InvestmentSelectPortfolioBottomSheetBinding((LinearLayout) rootView,
          compatibleAccountsDivider, compatibleAccountsList, newAccountListView, title);
    }
    // Turns the numeric ID into its package:id/name form so that the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
