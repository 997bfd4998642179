/*
 * Wraps the gallery_custom_list_item_tertiary_content layout. The inflate methods build the view
 * tree, and bind checks that the cardContent child exists and casts the root to ToolkitCardView.
 * The resulting object holds both views for callers. Both inflate overloads end in bind, so every
 * instance is built on one path.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryCustomListItemTertiaryContentBinding implements ViewBinding {
  @NonNull
  private final ToolkitCardView rootView;

  @NonNull
  public final ToolkitCardContentView cardContent;

  private GalleryCustomListItemTertiaryContentBinding(@NonNull ToolkitCardView rootView,
      @NonNull ToolkitCardContentView cardContent) {
    this.rootView = rootView;
    this.cardContent = cardContent;
  }

  @Override
  @NonNull
  public ToolkitCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCustomListItemTertiaryContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCustomListItemTertiaryContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching set to false lets the inflater build layout params for that
    // parent while still returning the inflated root rather than the parent; attaching is then
    // done by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.gallery_custom_list_item_tertiary_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCustomListItemTertiaryContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardContent;
      // id is set before the search so that the failure path can name the view that was not found.
      ToolkitCardContentView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      return new GalleryCustomListItemTertiaryContentBinding((ToolkitCardView) rootView,
          cardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
