/*
 * Binds the common_stock_collection_section layout, a ConstraintLayout root, to its section
 * header, see-all text view and RecyclerView of collections. The inflate overloads build the tree
 * and pass its root to bind. bind checks the three children in a fixed order and returns a binding
 * only when all are present.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonStockCollectionSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView sectionHeader;

  /**
   * A view with this id of a type other than ToolkitTextView would throw ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final ToolkitTextView seeAllButton;

  @NonNull
  public final RecyclerView stockCollectionsList;

  private CommonStockCollectionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView sectionHeader, @NonNull ToolkitTextView seeAllButton,
      @NonNull RecyclerView stockCollectionsList) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.seeAllButton = seeAllButton;
    this.stockCollectionsList = stockCollectionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockCollectionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockCollectionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent supply layout params;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_stock_collection_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockCollectionSectionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id naming that view; if sectionHeader is found but
    // seeAllButton is not, stockCollectionsList is never tried.
    missingId: {
      id = R.id.sectionHeader;
      ToolkitTextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      ToolkitTextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.stockCollectionsList;
      RecyclerView stockCollectionsList = ViewBindings.findChildViewById(rootView, id);
      if (stockCollectionsList == null) {
        break missingId;
      }

      return new CommonStockCollectionSectionBinding((ConstraintLayout) rootView, sectionHeader,
          seeAllButton, stockCollectionsList);
    }
    // getResourceName turns the integer id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
