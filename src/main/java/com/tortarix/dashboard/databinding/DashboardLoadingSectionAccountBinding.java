/*
 * Binds a loading placeholder row for an account, whose root is a ConstraintLayout holding four
 * children typed only as View. inflate passes the inflated tree to bind, which looks up each child
 * by id in the order accessory, primaryText, secondaryText, value. It throws with the first
 * missing id's resource name. Only after all four are found is the root cast and the binding
 * built.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.dashboard.R;

public final class DashboardLoadingSectionAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this id, and callers get only
   * the View API without a cast.
   */
  @NonNull
  public final View accessory;

  @NonNull
  public final View primaryText;

  @NonNull
  public final View secondaryText;

  @NonNull
  public final View value;

  private DashboardLoadingSectionAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accessory, @NonNull View primaryText, @NonNull View secondaryText,
      @NonNull View value) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardLoadingSectionAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardLoadingSectionAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_loading_section_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardLoadingSectionAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failed lookup and skips construction.
    missingId: {
      id = R.id.accessory;
      View accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.primaryText;
      View primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      View secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.value;
      View value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast comes last here, so a missing child is reported before a wrong root type,
      // which surfaces only after all four children were found.
      return new DashboardLoadingSectionAccountBinding((ConstraintLayout) rootView, accessory,
          primaryText, secondaryText, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
