/*
 * Binds the dashboard_tortarix_account_not_funded layout, whose whole content is a single TextView
 * root, so the binding exposes only getRoot(). inflate creates the view and optionally adds it to
 * parent, which must then be non-null. bind wraps it without any child lookup.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.dashboard.R;

public final class DashboardTortarixAccountNotFundedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DashboardTortarixAccountNotFundedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTortarixAccountNotFundedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTortarixAccountNotFundedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_tortarix_account_not_funded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTortarixAccountNotFundedBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only failure reported as
    // NullPointerException; a root that is not a TextView fails the cast below with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DashboardTortarixAccountNotFundedBinding((TextView) rootView);
  }
}
