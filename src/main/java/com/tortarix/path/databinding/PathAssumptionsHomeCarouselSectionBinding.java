/*
 * Binds the path_assumptions_home_carousel_section layout, a FrameLayout root that holds one
 * HomePhotoCarouselView. inflate builds the tree, adds it to a parent only when asked, and then
 * bind finds the carousel by id and wraps both views.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.path.ui.homeplanning.HomePhotoCarouselView;

public final class PathAssumptionsHomeCarouselSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomePhotoCarouselView homePhotoCarouselView;

  private PathAssumptionsHomeCarouselSectionBinding(@NonNull FrameLayout rootView,
      @NonNull HomePhotoCarouselView homePhotoCarouselView) {
    this.rootView = rootView;
    this.homePhotoCarouselView = homePhotoCarouselView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathAssumptionsHomeCarouselSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathAssumptionsHomeCarouselSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned root is the layout's own FrameLayout,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.path_assumptions_home_carousel_section, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathAssumptionsHomeCarouselSectionBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: the id is looked up once, and if it
    // is absent its resource name goes straight into the exception.
    int id = R.id.homePhotoCarouselView;
    HomePhotoCarouselView homePhotoCarouselView = ViewBindings.findChildViewById(rootView, id);
    if (homePhotoCarouselView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, and any other type throws ClassCastException even though the
    // carousel was found.
    return new PathAssumptionsHomeCarouselSectionBinding((FrameLayout) rootView,
        homePhotoCarouselView);
  }
}
