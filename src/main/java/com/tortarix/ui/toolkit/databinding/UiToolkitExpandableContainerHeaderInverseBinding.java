/*
 * Binds the inverse header layout, a LinearLayout root holding an inverse title and an inverse
 * description. Both inflate overloads finish in bind, which searches beneath the root for the two
 * ids and throws naming the first one it cannot find. The container binding calls bind directly on
 * the view under its inverseHeader id, so that view must match this layout.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitExpandableContainerHeaderInverseBinding implements ViewBinding {
  /**
   * Held as LinearLayout so that getRoot returns the concrete root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inverseDescription;

  @NonNull
  public final TextView inverseTitle;

  private UiToolkitExpandableContainerHeaderInverseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inverseDescription, @NonNull TextView inverseTitle) {
    this.rootView = rootView;
    this.inverseDescription = inverseDescription;
    this.inverseTitle = inverseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitExpandableContainerHeaderInverseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached header with no parent layout params beyond the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitExpandableContainerHeaderInverseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false defers attaching to the addView call below.
    View root = inflater.inflate(R.layout.ui_toolkit_expandable_container_header_inverse, parent, false);
    // When this is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitExpandableContainerHeaderInverseBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // The description is checked first, so if both views are missing the message names
    // R.id.inverseDescription.
    missingId: {
      id = R.id.inverseDescription;
      TextView inverseDescription = ViewBindings.findChildViewById(rootView, id);
      if (inverseDescription == null) {
        break missingId;
      }

      id = R.id.inverseTitle;
      TextView inverseTitle = ViewBindings.findChildViewById(rootView, id);
      if (inverseTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even though
      // both child views were found.
      return new UiToolkitExpandableContainerHeaderInverseBinding((LinearLayout) rootView,
          inverseDescription, inverseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
