/*
 * Binds the transfer-ineligible layout, whose root is a FlowWatermarkLayout, to three required
 * buttons and to the root itself. The inflate overloads produce a detached root, optionally add it
 * to a parent, and hand it to bind. bind resolves each button by id and stops at the first one
 * missing. It throws a NullPointerException whose message carries that id's resource name.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.signup.R;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountTransferIneligibleBinding implements ViewBinding {
  @NonNull
  private final FlowWatermarkLayout rootView;

  @NonNull
  public final ToolkitButtonView changeAccountType;

  @NonNull
  public final ToolkitButtonView changeFundingMethod;

  @NonNull
  public final ToolkitButtonView initiateTransferOnWebsite;

  @NonNull
  public final FlowWatermarkLayout transferIneligibleFlowLayout;

  private SignupNewAccountTransferIneligibleBinding(@NonNull FlowWatermarkLayout rootView,
      @NonNull ToolkitButtonView changeAccountType, @NonNull ToolkitButtonView changeFundingMethod,
      @NonNull ToolkitButtonView initiateTransferOnWebsite,
      @NonNull FlowWatermarkLayout transferIneligibleFlowLayout) {
    this.rootView = rootView;
    this.changeAccountType = changeAccountType;
    this.changeFundingMethod = changeFundingMethod;
    this.initiateTransferOnWebsite = initiateTransferOnWebsite;
    this.transferIneligibleFlowLayout = transferIneligibleFlowLayout;
  }

  @Override
  @NonNull
  public FlowWatermarkLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountTransferIneligibleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountTransferIneligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only provides layout params because attachToRoot is false. Attaching is done
    // by addView so that the binding wraps the new root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.signup_new_account_transfer_ineligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountTransferIneligibleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the labeled block is left by break on the first null
    // so that the id survives for the error message.
    int id;
    missingId: {
      id = R.id.changeAccountType;
      ToolkitButtonView changeAccountType = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountType == null) {
        break missingId;
      }

      id = R.id.changeFundingMethod;
      ToolkitButtonView changeFundingMethod = ViewBindings.findChildViewById(rootView, id);
      if (changeFundingMethod == null) {
        break missingId;
      }

      id = R.id.initiateTransferOnWebsite;
      ToolkitButtonView initiateTransferOnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (initiateTransferOnWebsite == null) {
        break missingId;
      }

      // The cast runs only after all three buttons are found, so a missing button is reported
      // before a wrong root type could raise ClassCastException. The field and rootView are the
      // same object.
      FlowWatermarkLayout transferIneligibleFlowLayout = (FlowWatermarkLayout) rootView;

      return new SignupNewAccountTransferIneligibleBinding((FlowWatermarkLayout) rootView,
          changeAccountType, changeFundingMethod, initiateTransferOnWebsite,
          transferIneligibleFlowLayout);
    }
    // For example, if changeFundingMethod is absent, id is R.id.changeFundingMethod here and
    // initiateTransferOnWebsite is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
