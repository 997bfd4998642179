/*
 * Binds the path_assumptions_section layout, whose only bound view is its root
 * ExpandableContainerView, so rootView and expandableContainer are the same object. bind makes no
 * id lookups, so it can fail only on a null root or a root of the wrong type.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.path.R;
import com.tortarix.views.ExpandableContainerView;

public final class PathAssumptionsSectionBinding implements ViewBinding {
  @NonNull
  private final ExpandableContainerView rootView;

  @NonNull
  public final ExpandableContainerView expandableContainer;

  private PathAssumptionsSectionBinding(@NonNull ExpandableContainerView rootView,
      @NonNull ExpandableContainerView expandableContainer) {
    this.rootView = rootView;
    this.expandableContainer = expandableContainer;
  }

  @Override
  @NonNull
  public ExpandableContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathAssumptionsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathAssumptionsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind casts the layout's own ExpandableContainerView
    // rather than parent.
    View root = inflater.inflate(R.layout.path_assumptions_section, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathAssumptionsSectionBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java; without it, a null root
    // would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ExpandableContainerView throws ClassCastException here.
    ExpandableContainerView expandableContainer = (ExpandableContainerView) rootView;

    return new PathAssumptionsSectionBinding((ExpandableContainerView) rootView,
         expandableContainer);
  }
}
