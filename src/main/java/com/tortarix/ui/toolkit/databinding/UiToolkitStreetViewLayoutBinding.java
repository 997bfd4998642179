/*
 * Binds the street-view layout, a FrameLayout holding a container and a placeholder image, to
 * typed fields. inflate builds the layout without attaching it, optionally adds it to a parent,
 * and hands the root to bind. bind finds the container, then the placeholder, and throws with the
 * first missing id's resource name. Instances exist only through bind, so both child fields are
 * non-null.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitStreetViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout streetViewContainer;

  @NonNull
  public final ToolkitMulticolorImageView streetViewPlaceholder;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private UiToolkitStreetViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout streetViewContainer,
      @NonNull ToolkitMulticolorImageView streetViewPlaceholder) {
    this.rootView = rootView;
    this.streetViewContainer = streetViewContainer;
    this.streetViewPlaceholder = streetViewPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitStreetViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the FrameLayout is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitStreetViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies only layout params; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_street_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitStreetViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      // The container is checked first, so if both views are missing, its id is the one reported.
      id = R.id.streetViewContainer;
      LinearLayout streetViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetViewContainer == null) {
        break missingId;
      }

      id = R.id.streetViewPlaceholder;
      // The found view is cast to the declared type; if the id belongs to a different kind of
      // view, ClassCastException is thrown instead of the missing-view error.
      ToolkitMulticolorImageView streetViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (streetViewPlaceholder == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new UiToolkitStreetViewLayoutBinding((FrameLayout) rootView, streetViewContainer,
          streetViewPlaceholder);
    }
    // Only reached by a break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
