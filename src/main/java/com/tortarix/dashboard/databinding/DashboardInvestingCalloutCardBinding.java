/*
 * Binds the investing callout card layout, whose root is a ToolkitCardView, to a call-to-action
 * button and two text views. Both inflate overloads funnel into bind. bind finds the three
 * children by id and throws with the missing id's resource name if any lookup returns null. The
 * root card is reachable both through getRoot and through the calloutCardLayout field.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;

public final class DashboardInvestingCalloutCardBinding implements ViewBinding {
  @NonNull
  private final ToolkitCardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final ToolkitCardView calloutCardLayout;

  @NonNull
  public final ToolkitButtonView ctaButton;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView title;

  private DashboardInvestingCalloutCardBinding(@NonNull ToolkitCardView rootView,
      @NonNull ToolkitCardView calloutCardLayout, @NonNull ToolkitButtonView ctaButton,
      @NonNull ToolkitTextView description, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.calloutCardLayout = calloutCardLayout;
    this.ctaButton = ctaButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ToolkitCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardInvestingCalloutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardInvestingCalloutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_investing_callout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ctaButton, description, title, and the first null stops the search,
   * so only that first missing id is reported even if several are absent.
   */
  @NonNull
  public static DashboardInvestingCalloutCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ToolkitCardView fails with
      // ClassCastException instead of the missing-view error.
      ToolkitCardView calloutCardLayout = (ToolkitCardView) rootView;

      id = R.id.ctaButton;
      ToolkitButtonView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DashboardInvestingCalloutCardBinding((ToolkitCardView) rootView,
          calloutCardLayout, ctaButton, description, title);
    }
    // Reached only through a break, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
