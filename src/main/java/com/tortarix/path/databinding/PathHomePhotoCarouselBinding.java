/*
 * Wraps the path_home_photo_carousel layout, whose root is a FrameLayout, and keeps typed
 * references to that root and seven required descendants. Both inflate overloads create the tree
 * and delegate to bind. bind looks up each child by ID, stops at the first absent one with a
 * NullPointerException, and otherwise builds the instance. The root is reachable two ways, through
 * getRoot and through the imageCarousel field, and both point at the same object.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.path.R;
import com.tortarix.views.AnimatedCircleIndicator;
import com.tortarix.views.SafeViewPager;

public final class PathHomePhotoCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimatedCircleIndicator animatedCircleIndicator;

  @NonNull
  public final FrameLayout attributionContainer;

  @NonNull
  public final TextView homeLocation;

  @NonNull
  public final ToolkitMulticolorImageView homePhoto;

  @NonNull
  public final ToolkitTextView imageAttribution;

  /**
   * The same object as rootView; bind takes it from the root directly, so it needs no null check.
   */
  @NonNull
  public final FrameLayout imageCarousel;

  @NonNull
  public final SafeViewPager imageViewPager;

  @NonNull
  public final ToolkitSingleColorImageView placeEditIcon;

  private PathHomePhotoCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull AnimatedCircleIndicator animatedCircleIndicator,
      @NonNull FrameLayout attributionContainer, @NonNull TextView homeLocation,
      @NonNull ToolkitMulticolorImageView homePhoto, @NonNull ToolkitTextView imageAttribution,
      @NonNull FrameLayout imageCarousel, @NonNull SafeViewPager imageViewPager,
      @NonNull ToolkitSingleColorImageView placeEditIcon) {
    this.rootView = rootView;
    this.animatedCircleIndicator = animatedCircleIndicator;
    this.attributionContainer = attributionContainer;
    this.homeLocation = homeLocation;
    this.homePhoto = homePhoto;
    this.imageAttribution = imageAttribution;
    this.imageCarousel = imageCarousel;
    this.imageViewPager = imageViewPager;
    this.placeEditIcon = placeEditIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathHomePhotoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only provides layout params during inflation. It must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static PathHomePhotoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_home_photo_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, since it is cast twice below: once for imageCarousel and once
   * for rootView.
   */
  @NonNull
  public static PathHomePhotoCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its ID can be reported.
    int id;
    missingId: {
      id = R.id.animatedCircleIndicator;
      AnimatedCircleIndicator animatedCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (animatedCircleIndicator == null) {
        break missingId;
      }

      id = R.id.attributionContainer;
      FrameLayout attributionContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributionContainer == null) {
        break missingId;
      }

      id = R.id.homeLocation;
      TextView homeLocation = ViewBindings.findChildViewById(rootView, id);
      if (homeLocation == null) {
        break missingId;
      }

      id = R.id.homePhoto;
      ToolkitMulticolorImageView homePhoto = ViewBindings.findChildViewById(rootView, id);
      if (homePhoto == null) {
        break missingId;
      }

      id = R.id.imageAttribution;
      ToolkitTextView imageAttribution = ViewBindings.findChildViewById(rootView, id);
      if (imageAttribution == null) {
        break missingId;
      }

      // Taken from the root rather than looked up: findChildViewById skips the view it is called
      // on, so a lookup could never return the root. This step leaves id unchanged.
      FrameLayout imageCarousel = (FrameLayout) rootView;

      id = R.id.imageViewPager;
      SafeViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.placeEditIcon;
      ToolkitSingleColorImageView placeEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeEditIcon == null) {
        break missingId;
      }

      // The second cast yields the same FrameLayout, so the rootView and imageCarousel fields
      // refer to one view.
      return new PathHomePhotoCarouselBinding((FrameLayout) rootView, animatedCircleIndicator,
          attributionContainer, homeLocation, homePhoto, imageAttribution, imageCarousel,
          imageViewPager, placeEditIcon);
    }
    // Because the imageCarousel step never assigns id, a failure at imageViewPager or
    // placeEditIcon still reports that view's own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
