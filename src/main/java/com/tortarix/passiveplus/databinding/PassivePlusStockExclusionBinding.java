/*
 * Gives typed access to the views of the passive_plus_stock_exclusion layout, whose root is a
 * LoadingLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks
 * up four children by id, and if any is missing it throws, naming the first absent id.
 * loadingLayout is not looked up but is the root itself, so it and getRoot refer to the same
 * object.
 */
package com.tortarix.passiveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.passiveplus.R;
import com.tortarix.views.ClearableAutocompleteTextView;
import com.tortarix.views.LoadingLayout;

public final class PassivePlusStockExclusionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ClearableAutocompleteTextView autocompleteStocks;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  @NonNull
  public final LinearLayout exclusionList;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView washsalesText;

  private PassivePlusStockExclusionBinding(@NonNull LoadingLayout rootView,
      @NonNull ClearableAutocompleteTextView autocompleteStocks,
      @NonNull ToolkitBottomButtonsView bottomButtons, @NonNull LinearLayout exclusionList,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView washsalesText) {
    this.rootView = rootView;
    this.autocompleteStocks = autocompleteStocks;
    this.bottomButtons = bottomButtons;
    this.exclusionList = exclusionList;
    this.loadingLayout = loadingLayout;
    this.washsalesText = washsalesText;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassivePlusStockExclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassivePlusStockExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.passive_plus_stock_exclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LoadingLayout, since it is cast both for loadingLayout and for the
   * constructor.
   */
  @NonNull
  public static PassivePlusStockExclusionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.autocompleteStocks;
      ClearableAutocompleteTextView autocompleteStocks = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteStocks == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.exclusionList;
      LinearLayout exclusionList = ViewBindings.findChildViewById(rootView, id);
      if (exclusionList == null) {
        break missingId;
      }

      // This cast runs before washsalesText is checked, so a root of another type throws
      // ClassCastException even when washsalesText is also missing; being the root, it needs no
      // null check.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.washsalesText;
      ToolkitTextView washsalesText = ViewBindings.findChildViewById(rootView, id);
      if (washsalesText == null) {
        break missingId;
      }

      return new PassivePlusStockExclusionBinding((LoadingLayout) rootView, autocompleteStocks,
          bottomButtons, exclusionList, loadingLayout, washsalesText);
    }
    // Only the first failure is reported: with autocompleteStocks found and bottomButtons absent,
    // the message names bottomButtons and exclusionList is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
