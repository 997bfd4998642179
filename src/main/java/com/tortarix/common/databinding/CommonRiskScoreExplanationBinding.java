/*
 * Wraps an inflated common_risk_score_explanation view tree, whose root must be a LinearLayout,
 * and exposes only that root. It looks up no children, so bind only checks for null and casts.
 */
package com.tortarix.common.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortarix.common.R;

public final class CommonRiskScoreExplanationBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CommonRiskScoreExplanationBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonRiskScoreExplanationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  public static CommonRiskScoreExplanationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Passing parent here supplies its layout params without attaching the view. When attachToRoot
    // is true, the view is added just below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_risk_score_explanation, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonRiskScoreExplanationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new CommonRiskScoreExplanationBinding((LinearLayout) rootView);
  }
}
