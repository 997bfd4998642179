/*
 * Binds the autopilot_plan_header layout, which exposes only its LinearLayout root and no child
 * views. inflate builds the layout and then calls bind, which checks for null and wraps the root.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.autopilot.R;

public final class AutopilotPlanHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AutopilotPlanHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotPlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotPlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autopilot_plan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotPlanHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here dereferences rootView, and a null would pass the
    // cast and be stored; this check rejects it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new AutopilotPlanHeaderBinding((LinearLayout) rootView);
  }
}
