/*
 * Wraps the ui_toolkit_expandable_affordability_ratings_view layout and gives typed access to its
 * LinearLayout root and four views inside: two TextViews, a plain View and a
 * ToolkitSingleColorImageView. bind finds them by ID in a fixed order and returns a binding only
 * when all four exist; otherwise it throws, naming the first missing ID. inflate creates the tree
 * and routes its root through bind.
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

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitExpandableAffordabilityRatingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affordabilityDescription;

  /**
   * Typed as plain View, so a view of any class may carry this ID in the layout.
   */
  @NonNull
  public final View affordabilityHighlightColor;

  @NonNull
  public final TextView affordabilityTitle;

  @NonNull
  public final ToolkitSingleColorImageView dropdownArrow;

  private UiToolkitExpandableAffordabilityRatingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView affordabilityDescription, @NonNull View affordabilityHighlightColor,
      @NonNull TextView affordabilityTitle, @NonNull ToolkitSingleColorImageView dropdownArrow) {
    this.rootView = rootView;
    this.affordabilityDescription = affordabilityDescription;
    this.affordabilityHighlightColor = affordabilityHighlightColor;
    this.affordabilityTitle = affordabilityTitle;
    this.dropdownArrow = dropdownArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitExpandableAffordabilityRatingsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitExpandableAffordabilityRatingsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and the root is attached afterwards if asked. This
    // way bind gets the root rather than parent, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_toolkit_expandable_affordability_ratings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitExpandableAffordabilityRatingsViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if affordabilityDescription and affordabilityHighlightColor
    // are found but affordabilityTitle is not, the break sends affordabilityTitle's ID to the
    // throw.
    missingId: {
      id = R.id.affordabilityDescription;
      TextView affordabilityDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (affordabilityDescription == null) {
        break missingId;
      }

      id = R.id.affordabilityHighlightColor;
      // No cast here, matching the View field type, so this lookup can fail only by returning
      // null.
      View affordabilityHighlightColor = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityHighlightColor == null) {
        break missingId;
      }

      id = R.id.affordabilityTitle;
      TextView affordabilityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (affordabilityTitle == null) {
        break missingId;
      }

      id = R.id.dropdownArrow;
      ToolkitSingleColorImageView dropdownArrow =
          (ToolkitSingleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new UiToolkitExpandableAffordabilityRatingsViewBinding((LinearLayout) rootView,
          affordabilityDescription, affordabilityHighlightColor, affordabilityTitle, dropdownArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
