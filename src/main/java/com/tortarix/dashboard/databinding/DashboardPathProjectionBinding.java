/*
 * Binds a layout rooted in a FrameLayout that holds a page header, a PathChartView, and a loading
 * container with a progress bar and message. The inflate overloads inflate the layout without
 * attaching it, add it to parent only when asked, and then call bind, which resolves all six
 * children by id. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find, so no field is ever null on a
 * returned binding.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitPageHeaderView;
import com.tortarix.dashboard.R;
import com.tortarix.ui.chart.PathChartView;

/**
 * A view binding for the dashboard_path_projection.xml layout file.
 */
public final class DashboardPathProjectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chartLoadingContainer;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final PathChartView pathChart;

  @NonNull
  public final LinearLayout pathChartContainer;

  @NonNull
  public final ToolkitPageHeaderView pathProjectionHeader;

  @NonNull
  public final ProgressBar projectionLoadingBar;

  private DashboardPathProjectionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chartLoadingContainer, @NonNull TextView loadingMessage,
      @NonNull PathChartView pathChart, @NonNull LinearLayout pathChartContainer,
      @NonNull ToolkitPageHeaderView pathProjectionHeader,
      @NonNull ProgressBar projectionLoadingBar) {
    this.rootView = rootView;
    this.chartLoadingContainer = chartLoadingContainer;
    this.loadingMessage = loadingMessage;
    this.pathChart = pathChart;
    this.pathChartContainer = pathChartContainer;
    this.pathProjectionHeader = pathProjectionHeader;
    this.projectionLoadingBar = projectionLoadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPathProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to create layout params from. The root's layout
    // attributes are therefore not applied, and the view stays unattached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPathProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added afterward
    // by addView, which needs a non-null parent or throws.
    View root = inflater.inflate(R.layout.dashboard_path_projection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPathProjectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.chartLoadingContainer;
      LinearLayout chartLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartLoadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.pathChart;
      // The generic lookup is cast to PathChartView. A view with this id but of another type
      // throws ClassCastException instead of reaching the missing-view error.
      PathChartView pathChart = ViewBindings.findChildViewById(rootView, id);
      if (pathChart == null) {
        break missingId;
      }

      id = R.id.pathChartContainer;
      LinearLayout pathChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathChartContainer == null) {
        break missingId;
      }

      id = R.id.pathProjectionHeader;
      ToolkitPageHeaderView pathProjectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (pathProjectionHeader == null) {
        break missingId;
      }

      id = R.id.projectionLoadingBar;
      ProgressBar projectionLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (projectionLoadingBar == null) {
        break missingId;
      }

      return new DashboardPathProjectionBinding((FrameLayout) rootView, chartLoadingContainer,
          loadingMessage, pathChart, pathChartContainer, pathProjectionHeader, projectionLoadingBar);
    }
    // getResourceName gives the full package:type/name for id. For example, it names
    // projectionLoadingBar when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
