/*
 * Binds the related-collections section layout. inflate builds the view tree, optionally adds it
 * to a parent, and passes it to bind. bind looks up the RecyclerView and then the header by id,
 * and throws naming the first one it cannot find. The root LinearLayout is both getRoot() and
 * relatedCollectionsContainer, so the two refer to the same view.
 */
package com.tortarix.common.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonSearchResultRelatedCollectionsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView relatedCollections;

  /**
   * Same object as rootView: bind assigns the root to it rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout relatedCollectionsContainer;

  @NonNull
  public final ToolkitTextView relatedCollectionsSectionHeader;

  private CommonSearchResultRelatedCollectionsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView relatedCollections,
      @NonNull LinearLayout relatedCollectionsContainer,
      @NonNull ToolkitTextView relatedCollectionsSectionHeader) {
    this.rootView = rootView;
    this.relatedCollections = relatedCollections;
    this.relatedCollectionsContainer = relatedCollectionsContainer;
    this.relatedCollectionsSectionHeader = relatedCollectionsSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchResultRelatedCollectionsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static CommonSearchResultRelatedCollectionsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at inflation. When attachToParent is true, the view is
    // added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_search_result_related_collections_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchResultRelatedCollectionsSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.relatedCollections;
      RecyclerView relatedCollections = ViewBindings.findChildViewById(rootView, id);
      if (relatedCollections == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by casting
      // instead.
      LinearLayout relatedCollectionsContainer = (LinearLayout) rootView;

      id = R.id.relatedCollectionsSectionHeader;
      ToolkitTextView relatedCollectionsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (relatedCollectionsSectionHeader == null) {
        break missingId;
      }

      return new CommonSearchResultRelatedCollectionsSectionBinding((LinearLayout) rootView, relatedCollections, relatedCollectionsContainer, relatedCollectionsSectionHeader);
    }
    // getResourceName gives the package-qualified name, e.g. package:id/relatedCollections, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
