/*
 * Wraps the education screen layout, whose root is a LoadingLayout holding a bottom-buttons view
 * for getting started. The one-argument inflate delegates to the three-argument one with no
 * parent. That form inflates without attaching, adds the root to the parent itself only when
 * asked, and then bind resolves the child and casts the root. getRoot and the loadingLayout field
 * refer to the same object.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.views.LoadingLayout;

public final class AutopilotCashCategoryAutopilotEducationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView cashCategoryAutopilotEducationGetStarted;

  @NonNull
  public final LoadingLayout loadingLayout;

  private AutopilotCashCategoryAutopilotEducationBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView cashCategoryAutopilotEducationGetStarted,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.cashCategoryAutopilotEducationGetStarted = cashCategoryAutopilotEducationGetStarted;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotCashCategoryAutopilotEducationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotCashCategoryAutopilotEducationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout parameters without
    // attaching; attaching is done below only on request.
    View root = inflater.inflate(R.layout.autopilot_cash_category_autopilot_education, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotCashCategoryAutopilotEducationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cash_category_autopilot_education_get_started;
      ToolkitBottomButtonsView cashCategoryAutopilotEducationGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (cashCategoryAutopilotEducationGetStarted == null) {
        break missingId;
      }

      // The root itself is the LoadingLayout, so no ID lookup is done; a root of another type
      // throws ClassCastException rather than the missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new AutopilotCashCategoryAutopilotEducationBinding(
          (LoadingLayout) rootView, cashCategoryAutopilotEducationGetStarted, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
