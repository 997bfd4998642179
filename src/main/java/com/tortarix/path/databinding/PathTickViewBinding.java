/*
 * Binds the path_tick_view layout, a FrameLayout root holding one child that is found by id and
 * typed only as View. inflate builds the tree and hands it to bind, which throws with the resource
 * name if that child is absent.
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

public final class PathTickViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View affordabilitySliderTick;

  private PathTickViewBinding(@NonNull FrameLayout rootView,
      @NonNull View affordabilitySliderTick) {
    this.rootView = rootView;
    this.affordabilitySliderTick = affordabilitySliderTick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathTickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathTickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after inflating
    // unattached.
    View root = inflater.inflate(R.layout.path_tick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathTickViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.affordabilitySliderTick;
      // The lookup searches beneath rootView, so a root that itself carries this id does not count
      // as the child.
      View affordabilitySliderTick = ViewBindings.findChildViewById(rootView, id);
      if (affordabilitySliderTick == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new PathTickViewBinding((FrameLayout) rootView, affordabilitySliderTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
