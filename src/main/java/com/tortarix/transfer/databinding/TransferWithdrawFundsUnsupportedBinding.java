/*
 * Gives typed access to the three views of the transfer_withdraw_funds_unsupported layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind. bind looks up
 * additionalInformation, additionalInformationTitle and done in that order, and builds the binding
 * only when all three exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferWithdrawFundsUnsupportedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView additionalInformation;

  /**
   * Typed as a plain TextView, so bind accepts any TextView under this id, not only a
   * ToolkitTextView.
   */
  @NonNull
  public final TextView additionalInformationTitle;

  @NonNull
  public final ToolkitBottomButtonsView done;

  private TransferWithdrawFundsUnsupportedBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView additionalInformation,
      @NonNull TextView additionalInformationTitle, @NonNull ToolkitBottomButtonsView done) {
    this.rootView = rootView;
    this.additionalInformation = additionalInformation;
    this.additionalInformationTitle = additionalInformationTitle;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWithdrawFundsUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWithdrawFundsUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout root with layout params made for
    // that parent. Attaching, if asked, is done separately below.
    View root = inflater.inflate(R.layout.transfer_withdraw_funds_unsupported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWithdrawFundsUnsupportedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.additionalInformation;
      ToolkitTextView additionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformation == null) {
        break missingId;
      }

      // Reached only if additionalInformation was found. id is overwritten before each lookup, so
      // it always names the one in progress.
      id = R.id.additionalInformationTitle;
      TextView additionalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationTitle == null) {
        break missingId;
      }

      id = R.id.done;
      ToolkitBottomButtonsView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      return new TransferWithdrawFundsUnsupportedBinding((LinearLayout) rootView,
          additionalInformation, additionalInformationTitle, done);
    }
    // For example, if only done is absent, id equals R.id.done here, and getResourceName returns
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
