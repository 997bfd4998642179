/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps direct references to three text
 * views inside it, so callers reach them without their own lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds each child by id and either builds
 * the binding or throws a NullPointerException naming the first id it could not find.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;

/**
 * A view binding for the dashboard_net_worth_combined_disclosure.xml layout file.
 */
public final class DashboardNetWorthCombinedDisclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView netWorthAtRetirementText;

  @NonNull
  public final ToolkitTextView netWorthAtRetirementTitle;

  @NonNull
  public final ToolkitTextView netWorthTodayTitle;

  private DashboardNetWorthCombinedDisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView netWorthAtRetirementText,
      @NonNull ToolkitTextView netWorthAtRetirementTitle, @NonNull ToolkitTextView netWorthTodayTitle) {
    this.rootView = rootView;
    this.netWorthAtRetirementText = netWorthAtRetirementText;
    this.netWorthAtRetirementTitle = netWorthAtRetirementTitle;
    this.netWorthTodayTitle = netWorthTodayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardNetWorthCombinedDisclosureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardNetWorthCombinedDisclosureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater build the root's layout params
    // from parent. Attaching happens only in the next step, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dashboard_net_worth_combined_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardNetWorthCombinedDisclosureBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.netWorthAtRetirementText;
      ToolkitTextView netWorthAtRetirementText = ViewBindings.findChildViewById(rootView, id);
      if (netWorthAtRetirementText == null) {
        break missingId;
      }

      id = R.id.netWorthAtRetirementTitle;
      ToolkitTextView netWorthAtRetirementTitle = ViewBindings.findChildViewById(rootView, id);
      if (netWorthAtRetirementTitle == null) {
        break missingId;
      }

      id = R.id.netWorthTodayTitle;
      ToolkitTextView netWorthTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (netWorthTodayTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and bind does not
      // turn that into its missing-view error.
      return new DashboardNetWorthCombinedDisclosureBinding((LinearLayout) rootView,
          netWorthAtRetirementText, netWorthAtRetirementTitle, netWorthTodayTitle);
    }
    // id still holds the id of the lookup that broke out. For example, it is netWorthTodayTitle if
    // only the first two views were found. getResourceName turns that id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
