/*
 * Binds the path_affordability_slider layout: two arrow images, a loading ProgressBar and an
 * AffordabilitySliderRecyclerView. Like the header binding, inflate needs a parent, adds the
 * layout's views to it and binds against that parent, so getRoot is the caller's view. bind
 * resolves backwardArrow, forwardArrow, sliderLoading and sliderView in that order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;
import com.tortarix.path.views.affordabilityslider.AffordabilitySliderRecyclerView;

public final class PathAffordabilitySliderBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever parent the caller supplied, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView backwardArrow;

  @NonNull
  public final ToolkitSingleColorImageView forwardArrow;

  @NonNull
  public final ProgressBar sliderLoading;

  @NonNull
  public final AffordabilitySliderRecyclerView sliderView;

  private PathAffordabilitySliderBinding(@NonNull View rootView,
      @NonNull ToolkitSingleColorImageView backwardArrow,
      @NonNull ToolkitSingleColorImageView forwardArrow, @NonNull ProgressBar sliderLoading,
      @NonNull AffordabilitySliderRecyclerView sliderView) {
    this.rootView = rootView;
    this.backwardArrow = backwardArrow;
    this.forwardArrow = forwardArrow;
    this.sliderLoading = sliderLoading;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PathAffordabilitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, because the views have nowhere else to go and
    // there would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because bind then runs on parent, its lookups cover all of parent's children, including the
    // ones this call just added.
    inflater.inflate(R.layout.path_affordability_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static PathAffordabilitySliderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.backwardArrow;
      ToolkitSingleColorImageView backwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (backwardArrow == null) {
        break missingId;
      }

      id = R.id.forwardArrow;
      ToolkitSingleColorImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.sliderLoading;
      ProgressBar sliderLoading = ViewBindings.findChildViewById(rootView, id);
      if (sliderLoading == null) {
        break missingId;
      }

      id = R.id.sliderView;
      AffordabilitySliderRecyclerView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      return new PathAffordabilitySliderBinding(rootView, backwardArrow, forwardArrow,
          sliderLoading, sliderView);
    }
    // For example, if both arrows are found but sliderLoading is not, id stays R.id.sliderLoading,
    // and that resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
