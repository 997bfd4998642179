/*
 * Binds a search result row made of a ToolkitListItemView and an included related-collections
 * section. bind looks up both children by id in that order. It then hands the section's view to
 * CommonSearchResultRelatedCollectionsSectionBinding.bind, so the returned object carries a nested
 * binding whose header and RecyclerView are already resolved.
 */
package com.tortarix.common.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.common.R;

public final class CommonSearchResultWithRelatedCollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitListItemView listItem;

  /**
   * Nested binding for the section subtree; its getRoot() is the view found under
   * R.id.relatedCollectionsSection.
   */
  @NonNull
  public final CommonSearchResultRelatedCollectionsSectionBinding relatedCollectionsSection;

  private CommonSearchResultWithRelatedCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitListItemView listItem,
      @NonNull CommonSearchResultRelatedCollectionsSectionBinding relatedCollectionsSection) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.relatedCollectionsSection = relatedCollectionsSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchResultWithRelatedCollectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static CommonSearchResultWithRelatedCollectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_search_result_with_related_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchResultWithRelatedCollectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listItem;
      ToolkitListItemView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.relatedCollectionsSection;
      // Fetched as a plain View because its typed children are resolved by the nested bind call
      // below.
      View relatedCollectionsSection = ViewBindings.findChildViewById(rootView, id);
      if (relatedCollectionsSection == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming a missing id inside the
      // section, or ClassCastException if the section root is not a LinearLayout. Either way, the
      // handler after this block is never reached.
      CommonSearchResultRelatedCollectionsSectionBinding binding_relatedCollectionsSection = CommonSearchResultRelatedCollectionsSectionBinding.bind(relatedCollectionsSection);

      return new CommonSearchResultWithRelatedCollectionsBinding((LinearLayout) rootView, listItem,
          binding_relatedCollectionsSection);
    }
    // Reached only by a break; id then holds listItem or relatedCollectionsSection, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
