/*
 * Binds the common_stock_collection_card layout, a ToolkitCardView root, to its title,
 * description, more-stocks label and list fields. Both inflate overloads end in bind, which looks
 * up the four children in a fixed order. bind returns a binding only when all four are present;
 * otherwise it throws, naming the first one absent. No public field aliases the root, which is
 * reached only through getRoot.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonStockCollectionCardBinding implements ViewBinding {
  @NonNull
  private final ToolkitCardView rootView;

  @NonNull
  public final ToolkitTextView moreStocksLabel;

  @NonNull
  public final ToolkitTextView stockCollectionDescription;

  @NonNull
  public final ToolkitTextView stockCollectionTitle;

  @NonNull
  public final ToolkitListView topStocksRecyclerView;

  private CommonStockCollectionCardBinding(@NonNull ToolkitCardView rootView,
      @NonNull ToolkitTextView moreStocksLabel,
      @NonNull ToolkitTextView stockCollectionDescription,
      @NonNull ToolkitTextView stockCollectionTitle,
      @NonNull ToolkitListView topStocksRecyclerView) {
    this.rootView = rootView;
    this.moreStocksLabel = moreStocksLabel;
    this.stockCollectionDescription = stockCollectionDescription;
    this.stockCollectionTitle = stockCollectionTitle;
    this.topStocksRecyclerView = topStocksRecyclerView;
  }

  @Override
  @NonNull
  public ToolkitCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_stock_collection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockCollectionCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the throw below can name it. With moreStocksLabel and
    // stockCollectionDescription found but stockCollectionTitle missing, the break leaves id at
    // R.id.stockCollectionTitle and topStocksRecyclerView is never looked up.
    missingId: {
      id = R.id.moreStocksLabel;
      ToolkitTextView moreStocksLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreStocksLabel == null) {
        break missingId;
      }

      id = R.id.stockCollectionDescription;
      ToolkitTextView stockCollectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (stockCollectionDescription == null) {
        break missingId;
      }

      id = R.id.stockCollectionTitle;
      ToolkitTextView stockCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockCollectionTitle == null) {
        break missingId;
      }

      id = R.id.topStocksRecyclerView;
      ToolkitListView topStocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topStocksRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ToolkitCardView, and only
      // after all four lookups have passed.
      return new CommonStockCollectionCardBinding((ToolkitCardView) rootView, moreStocksLabel,
          stockCollectionDescription, stockCollectionTitle, topStocksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
