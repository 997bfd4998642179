/*
 * Binds the withdraw-funds answer layout, a LinearLayout root holding a description text and an
 * answer text, to typed fields. inflate builds the tree and passes its root to bind, which looks
 * up both children once and throws if either is absent.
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

import com.tortarix.transfer.R;

public final class TransferWithdrawFundsAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerDescription;

  @NonNull
  public final TextView answerText;

  private TransferWithdrawFundsAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerDescription, @NonNull TextView answerText) {
    this.rootView = rootView;
    this.answerDescription = answerDescription;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWithdrawFundsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWithdrawFundsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root for bind, while a given
    // parent still supplies layout params. Attaching is done separately and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.transfer_withdraw_funds_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWithdrawFundsAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // answerDescription is checked before answerText, so if both are absent only
      // answerDescription's name appears in the exception.
      id = R.id.answerDescription;
      TextView answerDescription = ViewBindings.findChildViewById(rootView, id);
      if (answerDescription == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new TransferWithdrawFundsAnswerBinding((LinearLayout) rootView, answerDescription,
          answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
