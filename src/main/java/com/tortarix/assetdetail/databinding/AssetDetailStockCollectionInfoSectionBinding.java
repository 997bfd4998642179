/*
 * Turns the asset_detail_stock_collection_info_section layout into an object holding its
 * LinearLayout root, a list view and a title text view. inflate builds the tree from that layout
 * and passes it to bind, which throws if either child is missing.
 */
package com.tortarix.assetdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.assetdetail.R;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AssetDetailStockCollectionInfoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitListView collectionDetailsListView;

  @NonNull
  public final ToolkitTextView collectionDetailsTitle;

  private AssetDetailStockCollectionInfoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitListView collectionDetailsListView,
      @NonNull ToolkitTextView collectionDetailsTitle) {
    this.rootView = rootView;
    this.collectionDetailsListView = collectionDetailsListView;
    this.collectionDetailsTitle = collectionDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailStockCollectionInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDetailStockCollectionInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it applies layout params to the root while
    // attachment stays under this method's control. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.asset_detail_stock_collection_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetDetailStockCollectionInfoSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // collectionDetailsListView is searched first, so if both views are absent the message names
    // only that resource. id keeps whichever lookup failed when the break leaves the block.
    missingId: {
      id = R.id.collectionDetailsListView;
      ToolkitListView collectionDetailsListView = ViewBindings.findChildViewById(rootView, id);
      if (collectionDetailsListView == null) {
        break missingId;
      }

      id = R.id.collectionDetailsTitle;
      ToolkitTextView collectionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionDetailsTitle == null) {
        break missingId;
      }

      // Both children were found at this point, but a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new AssetDetailStockCollectionInfoSectionBinding((LinearLayout) rootView,
          collectionDetailsListView, collectionDetailsTitle);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
