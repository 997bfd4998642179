/*
 * Binds a layout whose root is a LoadingLayout holding two FrameLayout containers. Either inflate
 * overload inflates the layout detached, adds it to parent only when asked, and passes the root to
 * bind. bind checks both containers by id and throws naming the first one that is absent.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.dashboard.R;
import com.tortarix.views.LoadingLayout;

/**
 * A view binding for the dashboard_path_goals_overview.xml layout file.
 */
public final class DashboardPathGoalsOverviewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FrameLayout goalsListContainer;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final FrameLayout pathChartContainer;

  private DashboardPathGoalsOverviewBinding(@NonNull LoadingLayout rootView,
      @NonNull FrameLayout goalsListContainer, @NonNull LoadingLayout loadingLayout,
      @NonNull FrameLayout pathChartContainer) {
    this.rootView = rootView;
    this.goalsListContainer = goalsListContainer;
    this.loadingLayout = loadingLayout;
    this.pathChartContainer = pathChartContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPathGoalsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPathGoalsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_path_goals_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPathGoalsOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.goalsListContainer;
      FrameLayout goalsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsListContainer == null) {
        break missingId;
      }

      // The loading layout is the root itself, so it is taken by cast. findChildViewById searches
      // only the root's descendants and would not match the root's own id. A root of another type
      // throws ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.pathChartContainer;
      FrameLayout pathChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathChartContainer == null) {
        break missingId;
      }

      return new DashboardPathGoalsOverviewBinding((LoadingLayout) rootView, goalsListContainer,
          loadingLayout, pathChartContainer);
    }
    // If goalsListContainer was found but pathChartContainer was not, id is
    // R.id.pathChartContainer here. The cast between the two lookups leaves id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
