/*
 * Binds the transfer_account_type_conversion_confirmation layout, a LinearLayout root with a
 * header, a confirmation check box, a bottom confirm buttons view, a confirm layout and a
 * not-owner tooltip. inflate creates the view tree and passes its root to bind. bind finds the
 * five children by id in a fixed order and throws with the name of the first one missing. The
 * public fields then give direct, non-null access to those views.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferAccountTypeConversionConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitCheckBoxView accountTypeConversionConfirmationCheck;

  @NonNull
  public final ToolkitBottomButtonsView accountTypeConversionConfirmationConfirm;

  @NonNull
  public final TextView accountTypeConversionConfirmationHeader;

  /**
   * Found as a descendant by id, so it is a different LinearLayout from the root that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final ToolkitTextView notOwnerTooltip;

  /**
   * Private, so only bind calls it, once every lookup has returned a view.
   */
  private TransferAccountTypeConversionConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitCheckBoxView accountTypeConversionConfirmationCheck,
      @NonNull ToolkitBottomButtonsView accountTypeConversionConfirmationConfirm,
      @NonNull TextView accountTypeConversionConfirmationHeader,
      @NonNull LinearLayout confirmLayout, @NonNull ToolkitTextView notOwnerTooltip) {
    this.rootView = rootView;
    this.accountTypeConversionConfirmationCheck = accountTypeConversionConfirmationCheck;
    this.accountTypeConversionConfirmationConfirm = accountTypeConversionConfirmationConfirm;
    this.accountTypeConversionConfirmationHeader = accountTypeConversionConfirmationHeader;
    this.confirmLayout = confirmLayout;
    this.notOwnerTooltip = notOwnerTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountTypeConversionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountTypeConversionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the new root, and the parent, if any, supplies layout
    // params.
    View root = inflater.inflate(R.layout.transfer_account_type_conversion_confirmation, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountTypeConversionConfirmationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The check box is looked up first, so if it and the tooltip are both absent, the error
      // names only the check box.
      id = R.id.accountTypeConversionConfirmationCheck;
      ToolkitCheckBoxView accountTypeConversionConfirmationCheck = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeConversionConfirmationCheck == null) {
        break missingId;
      }

      id = R.id.accountTypeConversionConfirmationConfirm;
      ToolkitBottomButtonsView accountTypeConversionConfirmationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeConversionConfirmationConfirm == null) {
        break missingId;
      }

      id = R.id.accountTypeConversionConfirmationHeader;
      TextView accountTypeConversionConfirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeConversionConfirmationHeader == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.notOwnerTooltip;
      ToolkitTextView notOwnerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (notOwnerTooltip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all five
      // children were found.
      return new TransferAccountTypeConversionConfirmationBinding((LinearLayout) rootView,
          accountTypeConversionConfirmationCheck, accountTypeConversionConfirmationConfirm,
          accountTypeConversionConfirmationHeader, confirmLayout, notOwnerTooltip);
    }
    // id holds the last id tried, which is the missing one, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
