/*
 * Holds typed references to eight views of the gallery_badge layout under a NestedScrollView root,
 * among them two carousel selectors, a text field and a demo badge frame. inflate builds the
 * layout from R.layout.gallery_badge and hands its root to bind; bind looks up each view by id in
 * a fixed order and either returns a binding with all eight set or throws for the first id that is
 * absent. Callers reach the root through getRoot and the children through the public final fields.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryBadgeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout affordabilityBadgesContainer;

  @NonNull
  public final View applyToPlocDivider;

  @NonNull
  public final ToolkitTextFieldView badgeContentInput;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final FrameLayout demoBadge;

  @NonNull
  public final HorizontalButtonCarouselSelector iconSelector;

  @NonNull
  public final LinearLayout themeContainer;

  @NonNull
  public final HorizontalButtonCarouselSelector variantListSelector;

  private GalleryBadgeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout affordabilityBadgesContainer, @NonNull View applyToPlocDivider,
      @NonNull ToolkitTextFieldView badgeContentInput, @NonNull LinearLayout badgesContainer,
      @NonNull FrameLayout demoBadge, @NonNull HorizontalButtonCarouselSelector iconSelector,
      @NonNull LinearLayout themeContainer,
      @NonNull HorizontalButtonCarouselSelector variantListSelector) {
    this.rootView = rootView;
    this.affordabilityBadgesContainer = affordabilityBadgesContainer;
    this.applyToPlocDivider = applyToPlocDivider;
    this.badgeContentInput = badgeContentInput;
    this.badgesContainer = badgesContainer;
    this.demoBadge = demoBadge;
    this.iconSelector = iconSelector;
    this.themeContainer = themeContainer;
    this.variantListSelector = variantListSelector;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call because with true it returns the parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.gallery_badge, parent, false);
    // Only valid with a non-null parent; the one-argument overload passes null and false, so it
    // never reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id holding
    // the view that was not found; e.g. if demoBadge is absent, the four earlier lookups succeed
    // and id equals R.id.demoBadge.
    missingId: {
      id = R.id.affordabilityBadgesContainer;
      LinearLayout affordabilityBadgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityBadgesContainer == null) {
        break missingId;
      }

      id = R.id.applyToPlocDivider;
      View applyToPlocDivider = ViewBindings.findChildViewById(rootView, id);
      if (applyToPlocDivider == null) {
        break missingId;
      }

      id = R.id.badgeContentInput;
      ToolkitTextFieldView badgeContentInput = ViewBindings.findChildViewById(rootView, id);
      if (badgeContentInput == null) {
        break missingId;
      }

      id = R.id.badgesContainer;
      LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.demoBadge;
      FrameLayout demoBadge = ViewBindings.findChildViewById(rootView, id);
      if (demoBadge == null) {
        break missingId;
      }

      id = R.id.iconSelector;
      // The result type comes from the variable, so a view with this id that is not a
      // HorizontalButtonCarouselSelector fails with ClassCastException here instead of being
      // skipped.
      HorizontalButtonCarouselSelector iconSelector = ViewBindings.findChildViewById(rootView, id);
      if (iconSelector == null) {
        break missingId;
      }

      id = R.id.themeContainer;
      LinearLayout themeContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeContainer == null) {
        break missingId;
      }

      id = R.id.variantListSelector;
      HorizontalButtonCarouselSelector variantListSelector = ViewBindings.findChildViewById(rootView, id);
      if (variantListSelector == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new GalleryBadgeBinding((NestedScrollView) rootView, affordabilityBadgesContainer,
          applyToPlocDivider, badgeContentInput, badgesContainer, demoBadge, iconSelector,
          themeContainer, variantListSelector);
    }
    // getResourceName gives the full package:type/name form, so the message names the layout id
    // rather than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
