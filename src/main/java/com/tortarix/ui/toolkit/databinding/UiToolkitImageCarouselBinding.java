/*
 * Ties the image carousel layout to typed references for its loading spinner and its recycler
 * view. Both inflate overloads end in bind. Callers can also call bind directly on a view already
 * inflated from this layout. bind throws if either child is absent, so every instance it returns
 * holds two non-null children and a FrameLayout root.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitImageCarouselBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts it to FrameLayout, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar imageCarouselLoadingSpinner;

  @NonNull
  public final RecyclerView imageCarouselRecyclerView;

  private UiToolkitImageCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar imageCarouselLoadingSpinner,
      @NonNull RecyclerView imageCarouselRecyclerView) {
    this.rootView = rootView;
    this.imageCarouselLoadingSpinner = imageCarouselLoadingSpinner;
    this.imageCarouselRecyclerView = imageCarouselRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params without adding the view. The
    // explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_toolkit_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitImageCarouselBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the view that was missing, so
    // the message names the first absent child. For example, if the spinner is found but the
    // recycler view is not, the message carries the recycler view's resource name.
    missingId: {
      id = R.id.imageCarouselLoadingSpinner;
      ProgressBar imageCarouselLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.imageCarouselRecyclerView;
      RecyclerView imageCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselRecyclerView == null) {
        break missingId;
      }

      return new UiToolkitImageCarouselBinding((FrameLayout) rootView, imageCarouselLoadingSpinner,
          imageCarouselRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
