/*
 * Binds the dashboard_user_activity layout: a LoadingLayout root with a content container and
 * list, a separate no-activity container and a bottom button bar. inflate creates the tree and
 * delegates to bind. bind finds the four children by ID in declaration order and builds the
 * binding only when all exist; otherwise it throws with the name of the first missing one.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.dashboard.R;
import com.tortarix.views.LoadingLayout;

public final class DashboardUserActivityBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ToolkitListView contentList;

  @NonNull
  public final LinearLayout noActivityContainer;

  @NonNull
  public final ToolkitBottomButtonsView showAllActivities;

  private DashboardUserActivityBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ToolkitListView contentList,
      @NonNull LinearLayout noActivityContainer, @NonNull ToolkitBottomButtonsView showAllActivities) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentList = contentList;
    this.noActivityContainer = noActivityContainer;
    this.showAllActivities = showAllActivities;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to parent afterwards, so one path serves both values of
    // attachToParent; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.dashboard_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardUserActivityBinding bind(@NonNull View rootView) {
    // Each break leaves the labeled block with id still set to the ID just searched, which the
    // throw turns into a readable resource name; if all four views are found, the return exits
    // before that point.
    int id = R.id.contentContainer;
    missingId: {
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentList;
      ToolkitListView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.noActivityContainer;
      LinearLayout noActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (noActivityContainer == null) {
        break missingId;
      }

      id = R.id.showAllActivities;
      ToolkitBottomButtonsView showAllActivities = ViewBindings.findChildViewById(rootView, id);
      if (showAllActivities == null) {
        break missingId;
      }

      // The root is cast to LoadingLayout only here, after every lookup succeeded, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new DashboardUserActivityBinding((LoadingLayout) rootView, contentContainer, contentList,
          noActivityContainer, showAllActivities);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
