/*
 * Binds the autopilot_plan layout: a LoadingLayout root containing one list view. inflate reads
 * the layout and passes the root to bind. bind requires contentList and then casts the root, which
 * serves both as getRoot and as the loadingLayout field.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.views.LoadingLayout;

public final class AutopilotPlanBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView contentList;

  @NonNull
  public final LoadingLayout loadingLayout;

  private AutopilotPlanBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView contentList, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand, after inflating with false, so bind receives the layout root and
    // not parent; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.autopilot_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotPlanBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.contentList;
      ToolkitListView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // A root that is not a LoadingLayout throws ClassCastException here, after contentList has
      // been found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new AutopilotPlanBinding((LoadingLayout) rootView, contentList, loadingLayout);
    }
    // Only a missing contentList leads here, so id is always R.id.contentList at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
