/*
 * Wraps the gallery_carousel layout, whose root is a LoadingLayout containing a
 * HorizontalButtonCarouselSelector, a LinearLayout and a PillSelectorCarouselView. inflate creates
 * the tree and hands it to bind, which resolves the three children by ID. The root is exposed
 * twice, through getRoot and through the loadingLayout field. A missing child ends in a
 * NullPointerException carrying that child's resource name.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselView;
import com.tortarix.uitoolkitgallery.R;
import com.tortarix.views.LoadingLayout;

public final class GalleryCarouselBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final HorizontalButtonCarouselSelector buttonCarouselSelector;

  /**
   * The same object as rootView; bind fills both from the single view it receives.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout navigationButtonRow;

  @NonNull
  public final PillSelectorCarouselView pillSelectorCarousel;

  private GalleryCarouselBinding(@NonNull LoadingLayout rootView,
      @NonNull HorizontalButtonCarouselSelector buttonCarouselSelector,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout navigationButtonRow,
      @NonNull PillSelectorCarouselView pillSelectorCarousel) {
    this.rootView = rootView;
    this.buttonCarouselSelector = buttonCarouselSelector;
    this.loadingLayout = loadingLayout;
    this.navigationButtonRow = navigationButtonRow;
    this.pillSelectorCarousel = pillSelectorCarousel;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the LoadingLayout root
    // itself, which bind needs for its casts.
    View root = inflater.inflate(R.layout.gallery_carousel, parent, false);
    // The root is added to parent only after inflation; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants. That is why the
      // loading layout, being the root, is taken by cast below rather than by lookup.
      id = R.id.buttonCarouselSelector;
      HorizontalButtonCarouselSelector buttonCarouselSelector =
          ViewBindings.findChildViewById(rootView, id);
      if (buttonCarouselSelector == null) {
        break missingId;
      }

      // The root view itself is the loading layout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.navigationButtonRow;
      LinearLayout navigationButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtonRow == null) {
        break missingId;
      }

      id = R.id.pillSelectorCarousel;
      PillSelectorCarouselView pillSelectorCarousel = ViewBindings.findChildViewById(rootView, id);
      if (pillSelectorCarousel == null) {
        break missingId;
      }

      // rootView and loadingLayout receive the same LoadingLayout instance. The cast throws
      // ClassCastException if bind was given a view of another type.
      return new GalleryCarouselBinding((LoadingLayout) rootView, buttonCarouselSelector,
          loadingLayout, navigationButtonRow, pillSelectorCarousel);
    }
    // id holds the last ID tried, for example R.id.navigationButtonRow when the selector was found
    // but the row was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
