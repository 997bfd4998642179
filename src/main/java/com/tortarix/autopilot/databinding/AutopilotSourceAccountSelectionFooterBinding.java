/*
 * Binds the autopilot_source_account_selection_footer layout, whose root is itself the
 * linkMoreAccounts button. inflate builds the layout and calls bind, which rejects a null root and
 * stores the root as both rootView and linkMoreAccounts. No child lookups happen, so the
 * missing-ID error cannot occur here.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitButtonView;

public final class AutopilotSourceAccountSelectionFooterBinding implements ViewBinding {
  @NonNull
  private final ToolkitButtonView rootView;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ToolkitButtonView linkMoreAccounts;

  private AutopilotSourceAccountSelectionFooterBinding(@NonNull ToolkitButtonView rootView,
      @NonNull ToolkitButtonView linkMoreAccounts) {
    this.rootView = rootView;
    this.linkMoreAccounts = linkMoreAccounts;
  }

  @Override
  @NonNull
  public ToolkitButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotSourceAccountSelectionFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotSourceAccountSelectionFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autopilot_source_account_selection_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotSourceAccountSelectionFooterBinding bind(@NonNull View rootView) {
    // Without any child lookups, nothing else here would dereference a null root; the cast lets
    // null through, so this check stops it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ToolkitButtonView throws ClassCastException here.
    ToolkitButtonView linkMoreAccounts = (ToolkitButtonView) rootView;
    return new AutopilotSourceAccountSelectionFooterBinding((ToolkitButtonView) rootView,
        linkMoreAccounts);
  }
}
