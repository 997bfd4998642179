/*
 * Holds typed references to the four ToolkitCardContentView children of the gallery_cards layout,
 * whose root is a NestedScrollView. Both inflate overloads lead into bind, which fetches the four
 * children by ID in declaration order. If one cannot be found, bind throws a NullPointerException
 * naming the first missing ID.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryCardsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitCardContentView brandContent;

  @NonNull
  public final ToolkitCardContentView calloutContent;

  @NonNull
  public final ToolkitCardContentView homeContent;

  @NonNull
  public final ToolkitCardContentView merchContent;

  /**
   * Only bind calls this, after confirming that each card view exists.
   */
  private GalleryCardsBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitCardContentView brandContent,
      @NonNull ToolkitCardContentView calloutContent, @NonNull ToolkitCardContentView homeContent,
      @NonNull ToolkitCardContentView merchContent) {
    this.rootView = rootView;
    this.brandContent = brandContent;
    this.calloutContent = calloutContent;
    this.homeContent = homeContent;
    this.merchContent = merchContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: there is no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Returning the layout's own root keeps bind's
    // cast to NestedScrollView valid even when the view is attached below.
    View root = inflater.inflate(R.layout.gallery_cards, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id equal to the ID that failed. With
    // brandContent and calloutContent present but homeContent absent, the message names
    // homeContent.
    missingId: {
      id = R.id.brandContent;
      ToolkitCardContentView brandContent = ViewBindings.findChildViewById(rootView, id);
      if (brandContent == null) {
        break missingId;
      }

      id = R.id.calloutContent;
      ToolkitCardContentView calloutContent = ViewBindings.findChildViewById(rootView, id);
      if (calloutContent == null) {
        break missingId;
      }

      id = R.id.homeContent;
      ToolkitCardContentView homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.merchContent;
      ToolkitCardContentView merchContent = ViewBindings.findChildViewById(rootView, id);
      if (merchContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // NestedScrollView.
      return new GalleryCardsBinding((NestedScrollView) rootView, brandContent, calloutContent,
          homeContent, merchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
