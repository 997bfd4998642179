/*
 * Wraps the path_home_projection_cost layout: a LinearLayout root with three required descendants,
 * a HomeCostChartView and two TextViews. Both inflate overloads end in bind. bind resolves the
 * three IDs in order and either constructs the binding or throws naming the first ID that is
 * absent.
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
import com.tortarix.path.ui.homeplanning.HomeCostChartView;

public final class PathHomeProjectionCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeCostChartView homeCostChart;

  @NonNull
  public final TextView projectedCostDescription;

  @NonNull
  public final TextView totalProjectedCost;

  private PathHomeProjectionCostBinding(@NonNull LinearLayout rootView,
      @NonNull HomeCostChartView homeCostChart, @NonNull TextView projectedCostDescription,
      @NonNull TextView totalProjectedCost) {
    this.rootView = rootView;
    this.homeCostChart = homeCostChart;
    this.projectedCostDescription = projectedCostDescription;
    this.totalProjectedCost = totalProjectedCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathHomeProjectionCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. addView is used only when attachToParent is true,
   * and parent must then be non-null.
   */
  @NonNull
  public static PathHomeProjectionCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.path_home_projection_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, if a layout lacked both projectedCostDescription
   * and totalProjectedCost, the exception names projectedCostDescription.
   */
  @NonNull
  public static PathHomeProjectionCostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its ID can be reported.
    int id;
    missingId: {
      id = R.id.homeCostChart;
      HomeCostChartView homeCostChart = ViewBindings.findChildViewById(rootView, id);
      if (homeCostChart == null) {
        break missingId;
      }

      id = R.id.projectedCostDescription;
      TextView projectedCostDescription = ViewBindings.findChildViewById(rootView, id);
      if (projectedCostDescription == null) {
        break missingId;
      }

      id = R.id.totalProjectedCost;
      TextView totalProjectedCost = ViewBindings.findChildViewById(rootView, id);
      if (totalProjectedCost == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass; a root of another type
      // throws ClassCastException here.
      return new PathHomeProjectionCostBinding((LinearLayout) rootView, homeCostChart,
          projectedCostDescription, totalProjectedCost);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
