/*
 * Binds investment_view_left_aligned_button, a layout whose root is itself a ToolkitButtonView,
 * with no child views bound. bind only casts the root, so getRoot() is the one view this binding
 * exposes.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.investment.R;

public final class InvestmentViewLeftAlignedButtonBinding implements ViewBinding {
  @NonNull
  private final ToolkitButtonView rootView;

  private InvestmentViewLeftAlignedButtonBinding(@NonNull ToolkitButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToolkitButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentViewLeftAlignedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentViewLeftAlignedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the button rather than parent. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.investment_view_left_aligned_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentViewLeftAlignedButtonBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null check is the only guard. A
    // non-null view of another type throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InvestmentViewLeftAlignedButtonBinding((ToolkitButtonView) rootView);
  }
}
