/*
 * Gives typed access to the two warning items and the confirm buttons of the
 * transfer_you_should_know layout, whose root must be a LinearLayout. inflate expands the layout
 * and passes the root to bind. bind looks up transferWarningPendingTransactions,
 * transferWarningTaxCap and transferYouShouldKnowConfirm in that order. The first id not found
 * ends the lookups and is reported by resource name in a NullPointerException, so no binding is
 * built with a field unset.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.transfer.R;
import com.tortarix.transfer.accounttransfer.TransferWarningItemView;

public final class TransferYouShouldKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransferWarningItemView transferWarningPendingTransactions;

  @NonNull
  public final TransferWarningItemView transferWarningTaxCap;

  @NonNull
  public final ToolkitBottomButtonsView transferYouShouldKnowConfirm;

  private TransferYouShouldKnowBinding(@NonNull LinearLayout rootView,
      @NonNull TransferWarningItemView transferWarningPendingTransactions,
      @NonNull TransferWarningItemView transferWarningTaxCap,
      @NonNull ToolkitBottomButtonsView transferYouShouldKnowConfirm) {
    this.rootView = rootView;
    this.transferWarningPendingTransactions = transferWarningPendingTransactions;
    this.transferWarningTaxCap = transferWarningTaxCap;
    this.transferYouShouldKnowConfirm = transferYouShouldKnowConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferYouShouldKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferYouShouldKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. parent only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.transfer_you_should_know, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferYouShouldKnowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each successful lookup falls through to the next. A break skips the return and lands on the
    // error code after the block.
    missingId: {
      id = R.id.transferWarningPendingTransactions;
      TransferWarningItemView transferWarningPendingTransactions = ViewBindings.findChildViewById(rootView, id);
      if (transferWarningPendingTransactions == null) {
        break missingId;
      }

      id = R.id.transferWarningTaxCap;
      TransferWarningItemView transferWarningTaxCap = ViewBindings.findChildViewById(rootView, id);
      if (transferWarningTaxCap == null) {
        break missingId;
      }

      id = R.id.transferYouShouldKnowConfirm;
      ToolkitBottomButtonsView transferYouShouldKnowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (transferYouShouldKnowConfirm == null) {
        break missingId;
      }

      return new TransferYouShouldKnowBinding((LinearLayout) rootView,
          transferWarningPendingTransactions, transferWarningTaxCap, transferYouShouldKnowConfirm);
    }
    // For example, if transferWarningTaxCap is missing, the pending-transactions lookup has
    // already succeeded and id equals R.id.transferWarningTaxCap, so that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
