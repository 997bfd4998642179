/*
 * Gives typed access to the two views of the transfer_withdraw_funds_success layout, whose root
 * must be a LinearLayout. inflate expands the layout and passes its root to bind. bind looks up
 * blastoffEmailSent and then done by id, and throws a NullPointerException that names the first id
 * not found.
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
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.transfer.R;

public final class TransferWithdrawFundsSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitMulticolorImageView blastoffEmailSent;

  @NonNull
  public final ToolkitBottomButtonsView done;

  private TransferWithdrawFundsSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitMulticolorImageView blastoffEmailSent,
      @NonNull ToolkitBottomButtonsView done) {
    this.rootView = rootView;
    this.blastoffEmailSent = blastoffEmailSent;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWithdrawFundsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWithdrawFundsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so bind always receives the layout root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.transfer_withdraw_funds_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWithdrawFundsSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Only the return ends this block normally; a break means the view whose id is held in id was
    // not found.
    missingId: {
      id = R.id.blastoffEmailSent;
      ToolkitMulticolorImageView blastoffEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (blastoffEmailSent == null) {
        break missingId;
      }

      id = R.id.done;
      ToolkitBottomButtonsView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root that also
      // lacks a view reports the missing view instead of a ClassCastException.
      return new TransferWithdrawFundsSuccessBinding((LinearLayout) rootView, blastoffEmailSent,
          done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
