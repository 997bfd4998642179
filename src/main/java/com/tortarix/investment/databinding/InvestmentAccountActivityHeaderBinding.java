/*
 * Maps the investment_account_activity_header layout, whose root is itself a ToolkitTextView, to a
 * binding that simply holds that view.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

/**
 * Binds the investment_account_activity_header layout.
 */
public final class InvestmentAccountActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final ToolkitTextView rootView;

  private InvestmentAccountActivityHeaderBinding(@NonNull ToolkitTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ToolkitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAccountActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAccountActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root, not the parent, and attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.investment_account_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAccountActivityHeaderBinding bind(@NonNull View rootView) {
    // With no children to find, bind cannot raise the missing-view error; a root that is not a
    // ToolkitTextView throws ClassCastException instead.
    return new InvestmentAccountActivityHeaderBinding((ToolkitTextView) rootView);
  }
}
