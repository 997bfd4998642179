/*
 * Binds the explore_trending_stock_picker layout, whose root is a ConstraintLayout, to typed
 * fields for two RecyclerViews and an overlay image. inflate inflates the layout and delegates to
 * bind. bind looks up the three children in a fixed order, then either builds the binding or
 * throws a NullPointerException naming the first child it does not find.
 */
package com.tortarix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.explore.R;

public final class ExploreTrendingStockPickerBinding implements ViewBinding {
  /**
   * The root is stored only after bind casts it, so getRoot always returns a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView stockCarousel;

  @NonNull
  public final ToolkitSingleColorImageView stockSelectorOverlay;

  @NonNull
  public final RecyclerView trendingStocksRelatedCollections;

  private ExploreTrendingStockPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stockCarousel,
      @NonNull ToolkitSingleColorImageView stockSelectorOverlay,
      @NonNull RecyclerView trendingStocksRelatedCollections) {
    this.rootView = rootView;
    this.stockCarousel = stockCarousel;
    this.stockSelectorOverlay = stockSelectorOverlay;
    this.trendingStocksRelatedCollections = trendingStocksRelatedCollections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreTrendingStockPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreTrendingStockPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is attached below so that bind searches
    // the layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.explore_trending_stock_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreTrendingStockPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // For example, if stockCarousel is found and stockSelectorOverlay is null, id holds
      // R.id.stockSelectorOverlay when control leaves the block.
      id = R.id.stockCarousel;
      RecyclerView stockCarousel = ViewBindings.findChildViewById(rootView, id);
      if (stockCarousel == null) {
        break missingId;
      }

      id = R.id.stockSelectorOverlay;
      ToolkitSingleColorImageView stockSelectorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (stockSelectorOverlay == null) {
        break missingId;
      }

      id = R.id.trendingStocksRelatedCollections;
      RecyclerView trendingStocksRelatedCollections = ViewBindings.findChildViewById(rootView, id);
      if (trendingStocksRelatedCollections == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ExploreTrendingStockPickerBinding((ConstraintLayout) rootView, stockCarousel,
          stockSelectorOverlay, trendingStocksRelatedCollections);
    }
    // Resolves the id left by the break to its "package:type/entry" name. Only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
