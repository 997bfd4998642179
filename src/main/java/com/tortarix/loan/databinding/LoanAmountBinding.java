/*
 * Gives typed access to the six views of the loan_amount layout, whose root is a LinearLayout: the
 * money entry, its error text, the header and sub-header, a full-balance text and the continue
 * buttons. Callers inflate through either overload, and both route the new tree through bind. bind
 * checks the children in a fixed order and stops at the first one absent. If a layout lacks
 * several ids, only the earliest is reported, so amount is named before amountErrorMessage. The
 * returned binding holds every view as a non-null final field.
 */
package com.tortarix.loan.databinding;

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
import com.tortarix.loan.R;
import com.tortarix.views.MoneyEditText;

public final class LoanAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoneyEditText amount;

  @NonNull
  public final TextView amountErrorMessage;

  @NonNull
  public final ToolkitBottomButtonsView continueFlow;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView repayFullBalance;

  @NonNull
  public final TextView subHeader;

  private LoanAmountBinding(@NonNull LinearLayout rootView, @NonNull MoneyEditText amount,
      @NonNull TextView amountErrorMessage, @NonNull ToolkitBottomButtonsView continueFlow,
      @NonNull TextView header, @NonNull TextView repayFullBalance, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountErrorMessage = amountErrorMessage;
    this.continueFlow = continueFlow;
    this.header = header;
    this.repayFullBalance = repayFullBalance;
    this.subHeader = subHeader;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params at this point. Adding to it is a separate
    // step, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.loan_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanAmountBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // The labeled block gives all six failed lookups one shared error path. Control reaches the
    // code after the block only through a break, because success returns inside it.
    missingId: {
      id = R.id.amount;
      MoneyEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountErrorMessage;
      TextView amountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorMessage == null) {
        break missingId;
      }

      id = R.id.continueFlow;
      ToolkitBottomButtonsView continueFlow = ViewBindings.findChildViewById(rootView, id);
      if (continueFlow == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.repayFullBalance;
      TextView repayFullBalance = ViewBindings.findChildViewById(rootView, id);
      if (repayFullBalance == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // Even after all six children were found, this cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LoanAmountBinding((LinearLayout) rootView, amount, amountErrorMessage,
          continueFlow, header, repayFullBalance, subHeader);
    }
    // For example, when repayFullBalance is missing, id still holds R.id.repayFullBalance, and the
    // message ends with its qualified resource name, which ends in id/repayFullBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
