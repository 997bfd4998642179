/*
 * Binds the withdraw amount entry layout, a LinearLayout root, to typed fields. These are the
 * money input, a minimum-amount error text, a header, a notice text, an account balance text and a
 * bottom-buttons view. inflate creates the views and passes the root to bind, which resolves the
 * six children in order and throws on the first one absent. As a result, every field of a returned
 * binding is non-null.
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
import com.tortarix.transfer.R;
import com.tortarix.views.MoneyEditText;

public final class TransferWithdrawFundsInputAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoneyEditText amountInput;

  @NonNull
  public final TextView amountMinimumError;

  @NonNull
  public final ToolkitBottomButtonsView continueFlow;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView inputNoticeText;

  @NonNull
  public final TextView withdrawAccountBalance;

  private TransferWithdrawFundsInputAmountBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyEditText amountInput, @NonNull TextView amountMinimumError,
      @NonNull ToolkitBottomButtonsView continueFlow, @NonNull TextView header,
      @NonNull TextView inputNoticeText, @NonNull TextView withdrawAccountBalance) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountMinimumError = amountMinimumError;
    this.continueFlow = continueFlow;
    this.header = header;
    this.inputNoticeText = inputNoticeText;
    this.withdrawAccountBalance = withdrawAccountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWithdrawFundsInputAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so layout params declared on the root are dropped;
    // add getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWithdrawFundsInputAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent. A given
    // parent still produces matching layout params.
    View root = inflater.inflate(R.layout.transfer_withdraw_funds_input_amount, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWithdrawFundsInputAmountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // For example, with amountInput present and amountMinimumError absent, the block exits with id
    // equal to R.id.amountMinimumError. The message then names that view, and no later lookup
    // runs.
    missingId: {
      id = R.id.amountInput;
      MoneyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountMinimumError;
      TextView amountMinimumError = ViewBindings.findChildViewById(rootView, id);
      if (amountMinimumError == null) {
        break missingId;
      }

      id = R.id.continueFlow;
      // The view under continueFlow must be a ToolkitBottomButtonsView; a view of another type
      // under this id fails at this assignment with ClassCastException.
      ToolkitBottomButtonsView continueFlow = ViewBindings.findChildViewById(rootView, id);
      if (continueFlow == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputNoticeText;
      TextView inputNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (inputNoticeText == null) {
        break missingId;
      }

      id = R.id.withdrawAccountBalance;
      TextView withdrawAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccountBalance == null) {
        break missingId;
      }

      return new TransferWithdrawFundsInputAmountBinding((LinearLayout) rootView, amountInput,
          amountMinimumError, continueFlow, header, inputNoticeText, withdrawAccountBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
