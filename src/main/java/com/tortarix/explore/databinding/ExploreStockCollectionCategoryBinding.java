/*
 * Binds the explore_stock_collection_category layout to typed fields. inflate inflates the layout
 * and passes its root to bind, which finds the header text, the page header and the list by id and
 * wraps them together with the root. The root must be a LoadingLayout and serves as both getRoot
 * and loadingLayout. A missing child ends bind with a NullPointerException that names it.
 */
package com.tortarix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.list.ToolkitPageHeaderView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.explore.R;
import com.tortarix.views.LoadingLayout;

public final class ExploreStockCollectionCategoryBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView collectionInSectionHeader;

  @NonNull
  public final ToolkitPageHeaderView collectionSectionTitle;

  @NonNull
  public final ToolkitListView collectionsInSectionList;

  /**
   * This is the root itself, cast in bind, not a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private ExploreStockCollectionCategoryBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView collectionInSectionHeader,
      @NonNull ToolkitPageHeaderView collectionSectionTitle,
      @NonNull ToolkitListView collectionsInSectionList, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.collectionInSectionHeader = collectionInSectionHeader;
    this.collectionSectionTitle = collectionSectionTitle;
    this.collectionsInSectionList = collectionsInSectionList;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreStockCollectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreStockCollectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately below so that bind
    // receives the layout root, not the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_stock_collection_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreStockCollectionCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // For example, if collectionInSectionHeader is found but collectionSectionTitle is null, id is
    // R.id.collectionSectionTitle at the break, and the message ends in
    // ":id/collectionSectionTitle".
    missingId: {
      id = R.id.collectionInSectionHeader;
      ToolkitTextView collectionInSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (collectionInSectionHeader == null) {
        break missingId;
      }

      id = R.id.collectionSectionTitle;
      ToolkitPageHeaderView collectionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionSectionTitle == null) {
        break missingId;
      }

      id = R.id.collectionsInSectionList;
      ToolkitListView collectionsInSectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionsInSectionList == null) {
        break missingId;
      }

      // This cast comes after all three lookups, so a root that is not a LoadingLayout fails here
      // with ClassCastException and not with the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new ExploreStockCollectionCategoryBinding((LoadingLayout) rootView,
          collectionInSectionHeader, collectionSectionTitle, collectionsInSectionList,
          loadingLayout);
    }
    // Converts the id left by the break into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
