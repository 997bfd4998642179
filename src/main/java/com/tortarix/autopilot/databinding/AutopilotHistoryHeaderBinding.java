/*
 * Binds a layout that consists of a single ToolkitTextView root; there are no child views to look
 * up, so getRoot is the only accessor.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AutopilotHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ToolkitTextView rootView;

  private AutopilotHistoryHeaderBinding(@NonNull ToolkitTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToolkitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, addView throws before bind runs.
    View root = inflater.inflate(R.layout.autopilot_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotHistoryHeaderBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView; a root of another type fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AutopilotHistoryHeaderBinding((ToolkitTextView) rootView);
  }
}
