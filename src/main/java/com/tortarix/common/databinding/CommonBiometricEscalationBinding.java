/*
 * Wraps the common_biometric_escalation layout, whose only bound view is its LoadingLayout root.
 * The inflate overloads inflate it detached, optionally add it to the parent, and hand it to bind.
 * bind does no child lookups and only checks and casts the root.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.common.R;
import com.tortarix.views.LoadingLayout;

public final class CommonBiometricEscalationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * The same LoadingLayout object as rootView.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private CommonBiometricEscalationBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBiometricEscalationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBiometricEscalationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_biometric_escalation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBiometricEscalationBinding bind(@NonNull View rootView) {
    // bind checks its argument explicitly instead of relying on a lookup, so a null view throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with ClassCastException.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    return new CommonBiometricEscalationBinding((LoadingLayout) rootView, loadingLayout);
  }
}
