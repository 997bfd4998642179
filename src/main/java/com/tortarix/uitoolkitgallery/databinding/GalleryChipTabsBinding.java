/*
 * Binds the gallery_chip_tabs layout, a NestedScrollView root holding a LinearLayout and five
 * ToolkitChipTabsView instances, each exposed as a final field. inflate produces the tree and
 * delegates to bind, which resolves the children by ID in a fixed order. The binding is
 * constructed only if all six are present. The first missing ID stops the search and is reported
 * by resource name in a NullPointerException.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.chiptabs.ToolkitChipTabsView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryChipTabsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final ToolkitChipTabsView chipTabs;

  /**
   * chipTabs through chipTabs4 and chipTabsCount share one type, so only their IDs tell them
   * apart. Swapping two IDs in the layout would swap these fields with no error.
   */
  @NonNull
  public final ToolkitChipTabsView chipTabs2;

  @NonNull
  public final ToolkitChipTabsView chipTabs3;

  @NonNull
  public final ToolkitChipTabsView chipTabs4;

  @NonNull
  public final ToolkitChipTabsView chipTabsCount;

  private GalleryChipTabsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout badgesContainer, @NonNull ToolkitChipTabsView chipTabs,
      @NonNull ToolkitChipTabsView chipTabs2, @NonNull ToolkitChipTabsView chipTabs3,
      @NonNull ToolkitChipTabsView chipTabs4, @NonNull ToolkitChipTabsView chipTabsCount) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.chipTabs = chipTabs;
    this.chipTabs2 = chipTabs2;
    this.chipTabs3 = chipTabs3;
    this.chipTabs4 = chipTabs4;
    this.chipTabsCount = chipTabsCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryChipTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryChipTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which would then return the parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.gallery_chip_tabs, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryChipTabsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and lands on the error code, with id naming
    // the lookup that returned null. For example, id is R.id.chipTabs3 when badgesContainer,
    // chipTabs and chipTabs2 were found but chipTabs3 was not.
    missingId: {
      id = R.id.badgesContainer;
      LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.chipTabs;
      ToolkitChipTabsView chipTabs = ViewBindings.findChildViewById(rootView, id);
      if (chipTabs == null) {
        break missingId;
      }

      id = R.id.chipTabs2;
      ToolkitChipTabsView chipTabs2 = ViewBindings.findChildViewById(rootView, id);
      if (chipTabs2 == null) {
        break missingId;
      }

      id = R.id.chipTabs3;
      ToolkitChipTabsView chipTabs3 = ViewBindings.findChildViewById(rootView, id);
      if (chipTabs3 == null) {
        break missingId;
      }

      id = R.id.chipTabs4;
      ToolkitChipTabsView chipTabs4 = ViewBindings.findChildViewById(rootView, id);
      if (chipTabs4 == null) {
        break missingId;
      }

      id = R.id.chipTabsCount;
      ToolkitChipTabsView chipTabsCount = ViewBindings.findChildViewById(rootView, id);
      if (chipTabsCount == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView.
      return new GalleryChipTabsBinding((NestedScrollView) rootView, badgesContainer, chipTabs,
          chipTabs2, chipTabs3, chipTabs4, chipTabsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
