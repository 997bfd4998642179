/*
 * Inflates the asset allocation update keep-account layout and binds its continue buttons, header,
 * subheader, option list and tooltip button. inflate creates the view tree, optionally adds it to
 * a parent, and delegates to bind. bind checks every required child and builds the instance
 * through the private constructor. The LoadingLayout root serves as both getRoot and the
 * loadingLayout field, and the first missing child aborts binding with its resource name in the
 * error.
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

public final class InvestmentAssetAllocationUpdateKeepAccountBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  @NonNull
  public final ToolkitTextView header;

  /**
   * This is an alias for the root, taken by casting in bind rather than by an ID search.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView options;

  @NonNull
  public final ToolkitTextView subheader;

  @NonNull
  public final ToolkitButtonView tooltip;

  private InvestmentAssetAllocationUpdateKeepAccountBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView continueButton, @NonNull ToolkitTextView header,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitListView options,
      @NonNull ToolkitTextView subheader, @NonNull ToolkitButtonView tooltip) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.header = header;
    this.loadingLayout = loadingLayout;
    this.options = options;
    this.subheader = subheader;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateKeepAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateKeepAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent, when present, only shapes the root's
    // layout params, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.investment_asset_allocation_update_keep_account, parent, false);
    // parent must not be null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateKeepAccountBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is reassigned before each search, so breaking out leaves it set to the failed ID. For
    // example, a layout without options passes continueButton and header, then stops with id equal
    // to R.id.options, and subheader and tooltip are never searched.
    missingId: {
      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header;
      ToolkitTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Casting the root needs no null check, but it throws ClassCastException if the layout's
      // root is not a LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.options;
      ToolkitListView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.subheader;
      ToolkitTextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ToolkitButtonView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      return new InvestmentAssetAllocationUpdateKeepAccountBinding((LoadingLayout) rootView,
          continueButton, header, loadingLayout, options, subheader, tooltip);
    }
    // The exception message is the fixed prefix followed by the full package:type/entry name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
