/*
 * Binds a layout whose ConstraintLayout root doubles as enableNotificationContainer and holds two
 * ToolkitButtonView buttons and a ToolkitTextView. inflate builds the tree from
 * R.layout.dashboard_enable_notification_permission_item and hands the root to bind. bind takes
 * the container directly from the root, then looks up the three children in order and throws for
 * the first missing id.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;

public final class DashboardEnableNotificationPermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both, so this field is
   * not a separate child view.
   */
  @NonNull
  public final ConstraintLayout enableNotificationContainer;

  @NonNull
  public final ToolkitButtonView enableNotificationNegativeButton;

  @NonNull
  public final ToolkitButtonView enableNotificationPositiveButton;

  @NonNull
  public final ToolkitTextView enableNotificationText;

  private DashboardEnableNotificationPermissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout enableNotificationContainer,
      @NonNull ToolkitButtonView enableNotificationNegativeButton,
      @NonNull ToolkitButtonView enableNotificationPositiveButton,
      @NonNull ToolkitTextView enableNotificationText) {
    this.rootView = rootView;
    this.enableNotificationContainer = enableNotificationContainer;
    this.enableNotificationNegativeButton = enableNotificationNegativeButton;
    this.enableNotificationPositiveButton = enableNotificationPositiveButton;
    this.enableNotificationText = enableNotificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardEnableNotificationPermissionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardEnableNotificationPermissionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when a parent is
    // given, it only supplies LayoutParams, and attachToParent set to true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.dashboard_enable_notification_permission_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardEnableNotificationPermissionItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. It is taken directly because findChildViewById searches
    // only below the root, and a root of another class fails here before any missing-id check.
    ConstraintLayout enableNotificationContainer = (ConstraintLayout) rootView;

    int id;
    // Because id is set before each lookup, a break leaves it at the first absent view. If both
    // buttons are missing, the message names enableNotificationNegativeButton.
    missingId: {
      id = R.id.enableNotificationNegativeButton;
      ToolkitButtonView enableNotificationNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationNegativeButton == null) {
        break missingId;
      }

      id = R.id.enableNotificationPositiveButton;
      ToolkitButtonView enableNotificationPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationPositiveButton == null) {
        break missingId;
      }

      id = R.id.enableNotificationText;
      ToolkitTextView enableNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationText == null) {
        break missingId;
      }

      return new DashboardEnableNotificationPermissionItemBinding((ConstraintLayout) rootView,
          enableNotificationContainer, enableNotificationNegativeButton,
          enableNotificationPositiveButton, enableNotificationText);
    }
    // Converts the id held at the break into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
