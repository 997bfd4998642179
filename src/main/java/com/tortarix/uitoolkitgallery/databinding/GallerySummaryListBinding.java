/*
 * Binds the gallery_summary_list layout: a NestedScrollView root holding one summary list and
 * three carousel selectors, for highlight, divider display and variant. The path runs from inflate
 * to the root view, then from the root to bind, then to a binding whose public final fields give
 * callers the four views. The root itself is reachable only through getRoot.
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

import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector;
import com.tortarix.uitoolkitgallery.R;

public final class GallerySummaryListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a NestedScrollView so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HorizontalButtonCarouselSelector highlightListSelector;

  @NonNull
  public final HorizontalButtonCarouselSelector showDividersListSelector;

  @NonNull
  public final ToolkitSummaryList summaryListResult;

  @NonNull
  public final HorizontalButtonCarouselSelector variantListSelector;

  private GallerySummaryListBinding(@NonNull NestedScrollView rootView,
      @NonNull HorizontalButtonCarouselSelector highlightListSelector,
      @NonNull HorizontalButtonCarouselSelector showDividersListSelector,
      @NonNull ToolkitSummaryList summaryListResult,
      @NonNull HorizontalButtonCarouselSelector variantListSelector) {
    this.rootView = rootView;
    this.highlightListSelector = highlightListSelector;
    this.showDividersListSelector = showDividersListSelector;
    this.summaryListResult = summaryListResult;
    this.variantListSelector = variantListSelector;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallerySummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. parent only
    // provides layout parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gallery_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallerySummaryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.highlightListSelector;
      HorizontalButtonCarouselSelector highlightListSelector = ViewBindings.findChildViewById(rootView, id);
      if (highlightListSelector == null) {
        break missingId;
      }

      id = R.id.showDividersListSelector;
      HorizontalButtonCarouselSelector showDividersListSelector = ViewBindings.findChildViewById(rootView, id);
      if (showDividersListSelector == null) {
        break missingId;
      }

      // This id is written with underscores, summary_list_result, unlike the three camel-case ids
      // here. Renaming the view's id in the layout therefore has to be matched in this R.id
      // reference.
      id = R.id.summary_list_result;
      ToolkitSummaryList summaryListResult = ViewBindings.findChildViewById(rootView, id);
      if (summaryListResult == null) {
        break missingId;
      }

      id = R.id.variantListSelector;
      HorizontalButtonCarouselSelector variantListSelector = ViewBindings.findChildViewById(rootView, id);
      if (variantListSelector == null) {
        break missingId;
      }

      return new GallerySummaryListBinding((NestedScrollView) rootView, highlightListSelector,
          showDividersListSelector, summaryListResult, variantListSelector);
    }
    // Reached only through a break, with id naming the first absent view of the four in lookup
    // order. The failure is signalled as a NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
