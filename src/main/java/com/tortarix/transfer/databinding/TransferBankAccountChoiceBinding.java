/*
 * Wraps the transfer_bank_account_choice layout, a LinearLayout root holding two text views and a
 * message well view. The inflate overloads create the tree detached, optionally add it to a
 * parent, and pass it to bind. bind looks up the three children by ID in a fixed order and builds
 * the instance only when all are found.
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
import com.tortarix.ui.MessageWellView;

@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public final class TransferBankAccountChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final MessageWellView noticeContainer;

  private TransferBankAccountChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountHeader, @NonNull TextView accountName,
      @NonNull MessageWellView noticeContainer) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.accountName = accountName;
    this.noticeContainer = noticeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferBankAccountChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferBankAccountChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent adds the root by hand, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.transfer_bank_account_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferBankAccountChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run accountHeader, accountName, noticeContainer, and the first missing one breaks
    // out with id still set to it; for a layout lacking both accountName and noticeContainer, the
    // error reports accountName.
    missingId:
    {
      id = R.id.accountHeader;
      TextView accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.noticeContainer;
      MessageWellView noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      // The unchecked cast assumes the bound view is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new TransferBankAccountChoiceBinding((LinearLayout) rootView, accountHeader,
          accountName, noticeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
