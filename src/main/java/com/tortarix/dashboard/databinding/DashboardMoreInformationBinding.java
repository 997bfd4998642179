/*
 * Binds the more-information layout, a LinearLayout root holding two ToolkitTextView children.
 * inflate passes the inflated tree to bind, which looks up linkButton and then moreInformation. If
 * either is absent, bind throws with the failed id's resource name.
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

public final class DashboardMoreInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a ToolkitTextView, not a button class, so click handling goes through the plain View
   * API.
   */
  @NonNull
  public final ToolkitTextView linkButton;

  @NonNull
  public final ToolkitTextView moreInformation;

  private DashboardMoreInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView linkButton, @NonNull ToolkitTextView moreInformation) {
    this.rootView = rootView;
    this.linkButton = linkButton;
    this.moreInformation = moreInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_more_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If linkButton is missing the search stops there, so the error names linkButton even when
   * moreInformation is also absent.
   */
  @NonNull
  public static DashboardMoreInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linkButton;
      ToolkitTextView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.moreInformation;
      ToolkitTextView moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a wrong root type surfaces
      // only once the children are found.
      return new DashboardMoreInformationBinding((LinearLayout) rootView, linkButton,
          moreInformation);
    }
    // Runs only after a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
