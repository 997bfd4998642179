/*
 * Binds the views of the path_home_search layout to typed final fields so callers reach them
 * without further lookups. Either inflate overload inflates that layout and passes its root to
 * bind, which can also be called directly on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order and throws at the first one not found, so a binding object
 * exists only when every field is filled. The root LoadingLayout is returned by getRoot and is the
 * same object held in loadingLayout.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;
import com.tortarix.path.ui.homeplanning.HomePhotoCarouselView;
import com.tortarix.views.ClearableAutocompleteTextView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.MoneyEditText;

public final class PathHomeSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the root here and again in loadingLayout, so both refer to
   * one view.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView edgeCaseExplanation;

  @NonNull
  public final TextView header;

  @NonNull
  public final HomePhotoCarouselView homePhotoCarouselView;

  @NonNull
  public final MoneyEditText homePriceUserEntered;

  @NonNull
  public final ToolkitSingleColorImageView homePriceUserEnteredButton;

  @NonNull
  public final LinearLayout homeSearchContainer;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final MaterialCardView overrideContainer;

  @NonNull
  public final LinearLayout regionSelectedContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ClearableAutocompleteTextView search;

  @NonNull
  public final TextView searchDescription;

  @NonNull
  public final FrameLayout searchLoading;

  /**
   * Private so that bind is the only way to build a binding, and every argument has already passed
   * its null check.
   */
  private PathHomeSearchBinding(@NonNull LoadingLayout rootView, @NonNull TextView edgeCaseExplanation,
      @NonNull TextView header, @NonNull HomePhotoCarouselView homePhotoCarouselView,
      @NonNull MoneyEditText homePriceUserEntered,
      @NonNull ToolkitSingleColorImageView homePriceUserEnteredButton,
      @NonNull LinearLayout homeSearchContainer, @NonNull LoadingLayout loadingLayout,
      @NonNull MaterialCardView overrideContainer, @NonNull LinearLayout regionSelectedContent,
      @NonNull NestedScrollView scrollView, @NonNull ClearableAutocompleteTextView search,
      @NonNull TextView searchDescription, @NonNull FrameLayout searchLoading) {
    this.rootView = rootView;
    this.edgeCaseExplanation = edgeCaseExplanation;
    this.header = header;
    this.homePhotoCarouselView = homePhotoCarouselView;
    this.homePriceUserEntered = homePriceUserEntered;
    this.homePriceUserEnteredButton = homePriceUserEnteredButton;
    this.homeSearchContainer = homeSearchContainer;
    this.loadingLayout = loadingLayout;
    this.overrideContainer = overrideContainer;
    this.regionSelectedContent = regionSelectedContent;
    this.scrollView = scrollView;
    this.search = search;
    this.searchDescription = searchDescription;
    this.searchLoading = searchLoading;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build matching layout
    // params for the root without adding it; attaching is done afterwards by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.path_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, so the same lookups and failures apply
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static PathHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view; for
    // example, if edgeCaseExplanation and header are found but homePhotoCarouselView is not, the
    // block exits with id equal to R.id.homePhotoCarouselView and the later views are never
    // searched.
    missingId: {
      id = R.id.edgeCaseExplanation;
      TextView edgeCaseExplanation = ViewBindings.findChildViewById(rootView, id);
      if (edgeCaseExplanation == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homePhotoCarouselView;
      HomePhotoCarouselView homePhotoCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (homePhotoCarouselView == null) {
        break missingId;
      }

      id = R.id.homePriceUserEntered;
      MoneyEditText homePriceUserEntered = ViewBindings.findChildViewById(rootView, id);
      if (homePriceUserEntered == null) {
        break missingId;
      }

      id = R.id.homePriceUserEnteredButton;
      ToolkitSingleColorImageView homePriceUserEnteredButton = ViewBindings.findChildViewById(rootView, id);
      if (homePriceUserEnteredButton == null) {
        break missingId;
      }

      id = R.id.homeSearchContainer;
      LinearLayout homeSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchContainer == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the children of rootView, not rootView
      // itself, so the view whose id is the root's is taken by casting rootView; this throws
      // ClassCastException if the root is not a LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.overrideContainer;
      MaterialCardView overrideContainer = ViewBindings.findChildViewById(rootView, id);
      if (overrideContainer == null) {
        break missingId;
      }

      id = R.id.regionSelectedContent;
      LinearLayout regionSelectedContent = ViewBindings.findChildViewById(rootView, id);
      if (regionSelectedContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      ClearableAutocompleteTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchDescription;
      TextView searchDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchDescription == null) {
        break missingId;
      }

      id = R.id.searchLoading;
      FrameLayout searchLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchLoading == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded; the root is passed twice, once as
      // rootView and once as loadingLayout.
      return new PathHomeSearchBinding((LoadingLayout) rootView, edgeCaseExplanation, header,
          homePhotoCarouselView, homePriceUserEntered, homePriceUserEnteredButton,
          homeSearchContainer, loadingLayout, overrideContainer, regionSelectedContent, scrollView,
          search, searchDescription, searchLoading);
    }
    // Only reached through a break, with id still holding the id of the first missing view;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
