/*
 * Binds the asset-allocation update comparison screen, a LinearLayout root with six required
 * children including a toolbar, a comparison list and a LoadingLayout. inflate creates the tree
 * and calls bind. bind finds each child by ID in field order and builds the binding, or throws a
 * NullPointerException naming the first absent ID. Here the LoadingLayout is a child found by ID,
 * not the root, so getRoot and loadingLayout return different views.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentAssetAllocationUpdateCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitListView assetComparisonList;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitButtonView howWeTaxOptimizeButton;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitPageNavigationBar toolbar;

  /**
   * Private, so every instance passes through bind and therefore has no null field.
   */
  private InvestmentAssetAllocationUpdateCompareBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitListView assetComparisonList, @NonNull ToolkitTextView description,
      @NonNull ToolkitButtonView howWeTaxOptimizeButton, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView title, @NonNull ToolkitPageNavigationBar toolbar) {
    this.rootView = rootView;
    this.assetComparisonList = assetComparisonList;
    this.description = description;
    this.howWeTaxOptimizeButton = howWeTaxOptimizeButton;
    this.loadingLayout = loadingLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; the root then gets no
   * layout params from a parent.
   */
  @NonNull
  public static InvestmentAssetAllocationUpdateCompareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateCompareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new LinearLayout rather than parent, which bind
    // requires; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.investment_asset_allocation_update_compare, parent, false);
    // Attached by hand; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetAllocationUpdateCompareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.assetComparisonList;
      ToolkitListView assetComparisonList = ViewBindings.findChildViewById(rootView, id);
      if (assetComparisonList == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.howWeTaxOptimizeButton;
      ToolkitButtonView howWeTaxOptimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (howWeTaxOptimizeButton == null) {
        break missingId;
      }

      // Looked up like any other child, so this LoadingLayout sits somewhere below the root rather
      // than being it.
      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolkitPageNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root with all six children present throws
      // ClassCastException rather than the missing-ID error.
      return new InvestmentAssetAllocationUpdateCompareBinding((LinearLayout) rootView,
          assetComparisonList, description, howWeTaxOptimizeButton, loadingLayout, title, toolbar);
    }
    // Example: if howWeTaxOptimizeButton is missing, the assetComparisonList and description
    // checks pass first, id keeps R.id.howWeTaxOptimizeButton, and the message ends with
    // id/howWeTaxOptimizeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
