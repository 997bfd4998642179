/*
 * Wraps a layout whose root is a CalloutBubbleView and looks up no children. inflate builds the
 * tree from R.layout.dashboard_callout_bubble_view_wrapper, and bind only checks and casts that
 * root.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.dashboard.R;
import com.tortarix.ui.CalloutBubbleView;

public final class DashboardCalloutBubbleViewWrapperBinding implements ViewBinding {
  @NonNull
  private final CalloutBubbleView rootView;

  private DashboardCalloutBubbleViewWrapperBinding(@NonNull CalloutBubbleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalloutBubbleView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCalloutBubbleViewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, the parent only supplies LayoutParams during inflation, and
   * attachToParent set to true needs a non-null parent for addView.
   */
  @NonNull
  public static DashboardCalloutBubbleViewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_callout_bubble_view_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCalloutBubbleViewWrapperBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of reaching the constructor. A
    // non-null root of another class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DashboardCalloutBubbleViewWrapperBinding((CalloutBubbleView) rootView);
  }
}
