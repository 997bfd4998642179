/*
 * Binds a menu layout rooted in a FlowWatermarkLayout that offers two ToolkitButtonView choices,
 * driversLicense and stateIdCard. Instances come from inflate, which inflates the root and
 * attaches it if asked, then calls bind. bind requires both buttons among the root's descendants
 * and throws, naming whichever is missing first.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.cash.R;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class CashDebitIdentityVerificationMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FlowWatermarkLayout rootView;

  @NonNull
  public final ToolkitButtonView driversLicense;

  @NonNull
  public final ToolkitButtonView stateIdCard;

  private CashDebitIdentityVerificationMenuLayoutBinding(@NonNull FlowWatermarkLayout rootView,
      @NonNull ToolkitButtonView driversLicense, @NonNull ToolkitButtonView stateIdCard) {
    this.rootView = rootView;
    this.driversLicense = driversLicense;
    this.stateIdCard = stateIdCard;
  }

  @Override
  @NonNull
  public FlowWatermarkLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDebitIdentityVerificationMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is created without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDebitIdentityVerificationMenuLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_debit_identity_verification_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDebitIdentityVerificationMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // driversLicense is checked first, so if both buttons are absent, only driversLicense is named
    // in the exception.
    missingId: {
      id = R.id.driversLicense;
      ToolkitButtonView driversLicense = ViewBindings.findChildViewById(rootView, id);
      if (driversLicense == null) {
        break missingId;
      }

      id = R.id.stateIdCard;
      ToolkitButtonView stateIdCard = ViewBindings.findChildViewById(rootView, id);
      if (stateIdCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type, even when both
      // buttons were found.
      return new CashDebitIdentityVerificationMenuLayoutBinding((FlowWatermarkLayout) rootView,
          driversLicense, stateIdCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
