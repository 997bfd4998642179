/*
 * Binds one pill selector carousel item, a FrameLayout root that is also exposed as container,
 * wrapping an InteractiveBadge. inflate builds the item, optionally adds it to a parent, and calls
 * bind. bind needs only the badge lookup to succeed.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.InteractiveBadge;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitPillSelectorCarouselItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root; it is not looked up by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final InteractiveBadge timeBadge;

  private UiToolkitPillSelectorCarouselItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull InteractiveBadge timeBadge) {
    this.rootView = rootView;
    this.container = container;
    this.timeBadge = timeBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitPillSelectorCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitPillSelectorCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_pill_selector_carousel_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitPillSelectorCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is just the root cast, so the badge is the only lookup. The missing-view
      // exception can therefore only ever name timeBadge, and a root of the wrong type throws
      // ClassCastException here first.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.timeBadge;
      InteractiveBadge timeBadge = ViewBindings.findChildViewById(rootView, id);
      if (timeBadge == null) {
        break missingId;
      }

      return new UiToolkitPillSelectorCarouselItemBinding((FrameLayout) rootView, container,
          timeBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
