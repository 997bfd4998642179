/*
 * Holds typed references to the root LoadingLayout of the dashboard_activities layout and five of
 * its child views. inflate always inflates detached, optionally adds the root to the parent
 * afterwards, then calls bind. bind looks each required child up by id in a fixed order and stops
 * at the first one that is absent. In that case it throws a NullPointerException carrying that
 * view's resource name; the holder is built only when every lookup succeeds.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.dashboard.R;
import com.tortarix.views.LoadingLayout;

public final class DashboardActivitiesBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TortarixSpinner activitiesFilter;

  @NonNull
  public final LinearLayout activitiesHeader;

  @NonNull
  public final ListView activitiesList;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout noActivityContainer;

  @NonNull
  public final LinearLayout pendingTransfersAndActivitiesContainer;

  private DashboardActivitiesBinding(@NonNull LoadingLayout rootView,
      @NonNull TortarixSpinner activitiesFilter, @NonNull LinearLayout activitiesHeader,
      @NonNull ListView activitiesList, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout noActivityContainer,
      @NonNull LinearLayout pendingTransfersAndActivitiesContainer) {
    this.rootView = rootView;
    this.activitiesFilter = activitiesFilter;
    this.activitiesHeader = activitiesHeader;
    this.activitiesList = activitiesList;
    this.loadingLayout = loadingLayout;
    this.noActivityContainer = noActivityContainer;
    this.pendingTransfersAndActivitiesContainer = pendingTransfersAndActivitiesContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller asks to attach, so layout params
    // come from parent while the explicit addView below performs the attach. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.dashboard_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivitiesBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still names the
    // view that was not found. The throw below turns it into a resource name through
    // getResources().getResourceName.
    int id;
    missingId: {
      id = R.id.activitiesFilter;
      TortarixSpinner activitiesFilter = ViewBindings.findChildViewById(rootView, id);
      if (activitiesFilter == null) {
        break missingId;
      }

      id = R.id.activitiesHeader;
      LinearLayout activitiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (activitiesHeader == null) {
        break missingId;
      }

      id = R.id.activitiesList;
      ListView activitiesList = ViewBindings.findChildViewById(rootView, id);
      if (activitiesList == null) {
        break missingId;
      }

      // loadingLayout is not looked up: it is the root itself cast to LoadingLayout, so this field
      // and getRoot() return the same object. The cast throws ClassCastException for a root of any
      // other type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.noActivityContainer;
      LinearLayout noActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (noActivityContainer == null) {
        break missingId;
      }

      id = R.id.pendingTransfersAndActivitiesContainer;
      LinearLayout pendingTransfersAndActivitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransfersAndActivitiesContainer == null) {
        break missingId;
      }

      return new DashboardActivitiesBinding((LoadingLayout) rootView, activitiesFilter,
          activitiesHeader, activitiesList, loadingLayout, noActivityContainer,
          pendingTransfersAndActivitiesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
