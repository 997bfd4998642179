/*
 * Gives typed access to the common_bottom_sheet_stock_collection_information layout: a header text
 * and a LinearLayout holding further content, under a ConstraintLayout root. Inflation through
 * either overload ends in bind, which finds both children by id and constructs the binding, or
 * throws naming the first one that is absent. The binding keeps the views in final fields and
 * never reassigns them.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonBottomSheetStockCollectionInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout moreInformationContent;

  @NonNull
  public final ToolkitTextView moreInformationHeader;

  private CommonBottomSheetStockCollectionInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout moreInformationContent,
      @NonNull ToolkitTextView moreInformationHeader) {
    this.rootView = rootView;
    this.moreInformationContent = moreInformationContent;
    this.moreInformationHeader = moreInformationHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetStockCollectionInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent that is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetStockCollectionInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout's own root and
    // not parent; the parent still supplies layout params. When attachment is requested, addView
    // does it afterwards.
    View root = inflater.inflate(R.layout.common_bottom_sheet_stock_collection_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSheetStockCollectionInformationBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // Lookups run content first, then header. If both are missing, only moreInformationContent is
    // reported, because the block is left before the header is searched.
    missingId: {
      id = R.id.moreInformationContent;
      LinearLayout moreInformationContent = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationContent == null) {
        break missingId;
      }

      id = R.id.moreInformationHeader;
      ToolkitTextView moreInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationHeader == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new CommonBottomSheetStockCollectionInformationBinding((ConstraintLayout) rootView,
          moreInformationContent, moreInformationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
