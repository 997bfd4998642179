/*
 * Binds the maintenance screen layout, whose root is a SwipeRefreshLayout holding a text view, a
 * single-colour image and a button. The inflate overloads hand the tree to bind. bind finds the
 * three children by id, reuses the root as refreshLayout, and throws with the first missing id's
 * resource name. Because the root appears both as getRoot and as refreshLayout, a listener set
 * through either reaches the same view.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;

public final class DashboardMaintenanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ToolkitButtonView debugTurnMaintenanceModeOff;

  @NonNull
  public final ToolkitTextView maintenanceEvent;

  /**
   * Same SwipeRefreshLayout instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ToolkitSingleColorImageView tortarixLogo;

  private DashboardMaintenanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ToolkitButtonView debugTurnMaintenanceModeOff,
      @NonNull ToolkitTextView maintenanceEvent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ToolkitSingleColorImageView tortarixLogo) {
    this.rootView = rootView;
    this.debugTurnMaintenanceModeOff = debugTurnMaintenanceModeOff;
    this.maintenanceEvent = maintenanceEvent;
    this.refreshLayout = refreshLayout;
    this.tortarixLogo = tortarixLogo;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is debugTurnMaintenanceModeOff, then maintenanceEvent, then tortarixLogo, with
   * the root cast placed between the second and third lookups.
   */
  @NonNull
  public static DashboardMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.debugTurnMaintenanceModeOff;
      ToolkitButtonView debugTurnMaintenanceModeOff = ViewBindings.findChildViewById(rootView, id);
      if (debugTurnMaintenanceModeOff == null) {
        break missingId;
      }

      id = R.id.maintenanceEvent;
      ToolkitTextView maintenanceEvent = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceEvent == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type is detected only after the
      // first two children are found; if either of them is missing, the missing-view error is
      // thrown instead.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tortarixLogo;
      ToolkitSingleColorImageView tortarixLogo = ViewBindings.findChildViewById(rootView, id);
      if (tortarixLogo == null) {
        break missingId;
      }

      return new DashboardMaintenanceBinding((SwipeRefreshLayout) rootView,
          debugTurnMaintenanceModeOff, maintenanceEvent, refreshLayout, tortarixLogo);
    }
    // Only reached through a break, with id naming the failed lookup; the root cast never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
