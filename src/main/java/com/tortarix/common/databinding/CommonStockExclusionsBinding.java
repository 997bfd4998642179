/*
 * Exposes the views of the common_stock_exclusions layout as typed final fields. Both inflate
 * overloads produce the tree and pass its root to bind, which looks up eight descendants by id in
 * a fixed order and throws, naming the first one missing. The root is a LoadingLayout that serves
 * twice: bind casts it for the private root and also assigns it to the public loadingLayout field.
 * As a result, getRoot and loadingLayout return the same object.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.ui.toolkit.unofficial.divider.ToolkitDivider;
import com.tortarix.views.ClearableAutocompleteTextView;
import com.tortarix.views.LoadingLayout;

public final class CommonStockExclusionsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ClearableAutocompleteTextView autocompleteStocks;

  @NonNull
  public final ToolkitDivider divider;

  @NonNull
  public final LinearLayout exclusionListView;

  /**
   * Not found by id: bind stores the root view here, so this is the same instance getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolkitButtonView stockExclusionsConfirm;

  @NonNull
  public final ToolkitTextView stockExclusionsDescription;

  @NonNull
  public final ToolkitButtonView stockExclusionsLearnMore;

  @NonNull
  public final ToolkitTextView stockExclusionsTitle;

  /**
   * Takes the root twice, once as rootView and once as loadingLayout; bind passes the same object
   * for both.
   */
  private CommonStockExclusionsBinding(@NonNull LoadingLayout rootView,
      @NonNull ClearableAutocompleteTextView autocompleteStocks,
      @NonNull ToolkitDivider divider, @NonNull LinearLayout exclusionListView,
      @NonNull LoadingLayout loadingLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ToolkitButtonView stockExclusionsConfirm,
      @NonNull ToolkitTextView stockExclusionsDescription,
      @NonNull ToolkitButtonView stockExclusionsLearnMore,
      @NonNull ToolkitTextView stockExclusionsTitle) {
    this.rootView = rootView;
    this.autocompleteStocks = autocompleteStocks;
    this.divider = divider;
    this.exclusionListView = exclusionListView;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView = nestedScrollView;
    this.stockExclusionsConfirm = stockExclusionsConfirm;
    this.stockExclusionsDescription = stockExclusionsDescription;
    this.stockExclusionsLearnMore = stockExclusionsLearnMore;
    this.stockExclusionsTitle = stockExclusionsTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockExclusionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are ignored, and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockExclusionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.common_stock_exclusions, parent, false);
    // addView throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockExclusionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Any failed lookup jumps past the return with id holding that view's id; once an earlier
    // lookup fails, later views are never checked.
    missingId: {
      id = R.id.autocompleteStocks;
      ClearableAutocompleteTextView autocompleteStocks = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteStocks == null) {
        break missingId;
      }

      id = R.id.divider;
      ToolkitDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exclusionListView;
      LinearLayout exclusionListView = ViewBindings.findChildViewById(rootView, id);
      if (exclusionListView == null) {
        break missingId;
      }

      // The root itself is the loading layout, so it is cast instead of looked up; this runs only
      // after the first three lookups pass, and a root of another type throws ClassCastException
      // here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.stockExclusionsConfirm;
      ToolkitButtonView stockExclusionsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stockExclusionsConfirm == null) {
        break missingId;
      }

      id = R.id.stockExclusionsDescription;
      ToolkitTextView stockExclusionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (stockExclusionsDescription == null) {
        break missingId;
      }

      id = R.id.stockExclusionsLearnMore;
      ToolkitButtonView stockExclusionsLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (stockExclusionsLearnMore == null) {
        break missingId;
      }

      id = R.id.stockExclusionsTitle;
      ToolkitTextView stockExclusionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockExclusionsTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast again for the rootView argument.
      return new CommonStockExclusionsBinding((LoadingLayout) rootView, autocompleteStocks, divider,
          exclusionListView, loadingLayout, nestedScrollView, stockExclusionsConfirm,
          stockExclusionsDescription, stockExclusionsLearnMore, stockExclusionsTitle);
    }
    // Builds the message from the resource name, for example one ending in id/stockExclusionsTitle
    // if only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
