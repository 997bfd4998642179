/*
 * Binds the path_assumptions_travel_cost_breakdown_row layout, a LinearLayout row with one
 * assumptionsLink text view. inflate builds the row detached and adds it to a parent only when
 * asked, and bind then finds the link by id and wraps the root and the link.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;

public final class PathAssumptionsTravelCostBreakdownRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assumptionsLink;

  private PathAssumptionsTravelCostBreakdownRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assumptionsLink) {
    this.rootView = rootView;
    this.assumptionsLink = assumptionsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathAssumptionsTravelCostBreakdownRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathAssumptionsTravelCostBreakdownRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here, so bind receives the row itself and can cast it
    // to LinearLayout.
    View root = inflater.inflate(R.layout.path_assumptions_travel_cost_breakdown_row, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathAssumptionsTravelCostBreakdownRowBinding bind(@NonNull View rootView) {
    // With a single required child the lookup needs no labeled block, and a missing link is
    // reported at once by its resource name.
    int id = R.id.assumptionsLink;
    TextView assumptionsLink = ViewBindings.findChildViewById(rootView, id);
    if (assumptionsLink == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, and another type throws ClassCastException even when
    // assumptionsLink was found.
    return new PathAssumptionsTravelCostBreakdownRowBinding((LinearLayout) rootView, assumptionsLink);
  }
}
