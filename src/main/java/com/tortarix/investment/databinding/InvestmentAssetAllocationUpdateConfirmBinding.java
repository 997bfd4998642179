/*
 * Inflates the asset allocation update confirm layout and exposes its views as typed, non-null
 * fields, so callers need no lookups of their own. Either inflate overload creates the view tree
 * and hands its root to bind, which finds each required child by ID and passes them to the private
 * constructor. The root is itself a LoadingLayout and is reachable twice, through getRoot and the
 * loadingLayout field. A missing child stops bind with an exception that names the missing
 * resource.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentAssetAllocationUpdateConfirmBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView comparePortfolioChangesButton;

  @NonNull
  public final ToolkitBottomButtonsView confirmButton;

  @NonNull
  public final ToolkitTextView header;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up an ID.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView optionList;

  @NonNull
  public final ToolkitTextView subHeader;

  private InvestmentAssetAllocationUpdateConfirmBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView comparePortfolioChangesButton,
      @NonNull ToolkitBottomButtonsView confirmButton, @NonNull ToolkitTextView header,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitListView optionList,
      @NonNull ToolkitTextView subHeader) {
    this.rootView = rootView;
    this.comparePortfolioChangesButton = comparePortfolioChangesButton;
    this.confirmButton = confirmButton;
    this.header = header;
    this.loadingLayout = loadingLayout;
    this.optionList = optionList;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root is
    // created without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater derive the root's layout params
    // from parent. Attaching is done in the next step, so bind gets the inflated root in both
    // cases.
    View root = inflater.inflate(R.layout.investment_asset_allocation_update_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateConfirmBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before every lookup, so after a break it still holds the ID that failed. For
    // example, if header is absent, id equals R.id.header and the message below names that entry.
    // Lookups after the first failure are not run.
    missingId: {
      id = R.id.comparePortfolioChangesButton;
      ToolkitButtonView comparePortfolioChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (comparePortfolioChangesButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ToolkitBottomButtonsView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.header;
      ToolkitTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // There is no lookup here. The root itself must be a LoadingLayout, otherwise this cast
      // throws ClassCastException rather than the missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.optionList;
      ToolkitListView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.subHeader;
      ToolkitTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new InvestmentAssetAllocationUpdateConfirmBinding((LoadingLayout) rootView,
          comparePortfolioChangesButton, confirmButton, header, loadingLayout, optionList,
          subHeader);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, so the exception
    // text points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
