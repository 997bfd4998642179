/*
 * Binds a tab screen layout: a LinearLayout root holding a DashboardTabLinkingStatusBarView, a
 * ScreenContainer, a ViewStub, and a BottomNavigationView with a divider view. Either inflate
 * overload inflates the layout detached, adds it to parent only when asked, and calls bind. bind
 * resolves all five children by id or throws naming the first one missing.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortarix.dashboard.R;
import com.tortarix.dashboard.ui.linking.DashboardTabLinkingStatusBarView;
import com.tortarix.magellan.ScreenContainer;

/**
 * A view binding for the dashboard_tabs.xml layout file.
 */
public final class DashboardTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final BottomNavigationView bottomBarNavigation;

  /**
   * A ViewStub removes itself from the hierarchy once it is inflated, so after that this reference
   * no longer points to a view in the tree.
   */
  @NonNull
  public final ViewStub calloutBubbleStub;

  @NonNull
  public final DashboardTabLinkingStatusBarView linkingStatusBar;

  @NonNull
  public final ScreenContainer navigableContainer;

  private DashboardTabsBinding(@NonNull LinearLayout rootView, @NonNull View bottomBarDivider,
      @NonNull BottomNavigationView bottomBarNavigation, @NonNull ViewStub calloutBubbleStub,
      @NonNull DashboardTabLinkingStatusBarView linkingStatusBar,
      @NonNull ScreenContainer navigableContainer) {
    this.rootView = rootView;
    this.bottomBarDivider = bottomBarDivider;
    this.bottomBarNavigation = bottomBarNavigation;
    this.calloutBubbleStub = calloutBubbleStub;
    this.linkingStatusBar = linkingStatusBar;
    this.navigableContainer = navigableContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterward only on request. If attachToParent is
    // true and parent is null, this fails at addView.
    View root = inflater.inflate(R.layout.dashboard_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTabsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomBarDivider;
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      id = R.id.bottomBarNavigation;
      BottomNavigationView bottomBarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarNavigation == null) {
        break missingId;
      }

      id = R.id.calloutBubbleStub;
      // bind must run before the stub is inflated. Afterward the stub is detached, and this lookup
      // finds nothing unless the inflated view was given this same id.
      ViewStub calloutBubbleStub = ViewBindings.findChildViewById(rootView, id);
      if (calloutBubbleStub == null) {
        break missingId;
      }

      id = R.id.linkingStatusBar;
      DashboardTabLinkingStatusBarView linkingStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (linkingStatusBar == null) {
        break missingId;
      }

      id = R.id.navigableContainer;
      ScreenContainer navigableContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigableContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new DashboardTabsBinding((LinearLayout) rootView, bottomBarDivider, bottomBarNavigation,
          calloutBubbleStub, linkingStatusBar, navigableContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
