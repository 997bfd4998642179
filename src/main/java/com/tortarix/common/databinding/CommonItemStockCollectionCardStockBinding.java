/*
 * Binds one stock row of a stock collection card: a LinearLayout root that holds a
 * StackedCircleView image and a ToolkitTextView name. inflate produces the row from
 * R.layout.common_item_stock_collection_card_stock, and bind resolves the two children.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.StackedCircleView;
import com.tortarix.common.R;

public final class CommonItemStockCollectionCardStockBinding implements ViewBinding {
  /**
   * Same object as rowContainer, since the root is the row container itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final StackedCircleView stockImage;

  @NonNull
  public final ToolkitTextView stockName;

  private CommonItemStockCollectionCardStockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowContainer, @NonNull StackedCircleView stockImage,
      @NonNull ToolkitTextView stockName) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.stockImage = stockImage;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemStockCollectionCardStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemStockCollectionCardStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the returned view; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_item_stock_collection_card_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemStockCollectionCardStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first assigned, which compiles because every break follows an
      // assignment; a root that is not a LinearLayout throws ClassCastException instead of the
      // missing-ID error.
      LinearLayout rowContainer = (LinearLayout) rootView;

      id = R.id.stockImage;
      StackedCircleView stockImage = ViewBindings.findChildViewById(rootView, id);
      if (stockImage == null) {
        break missingId;
      }

      id = R.id.stockName;
      ToolkitTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      return new CommonItemStockCollectionCardStockBinding((LinearLayout) rootView, rowContainer,
          stockImage, stockName);
    }
    // Example: a row lacking stockName passes the stockImage lookup, breaks with id set to
    // R.id.stockName, and the message ends with id/stockName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
