/*
 * Binds the transfer_account_number_help layout, whose root is a NestedScrollView holding three
 * text views: a call title, instructions and a link. Both inflate overloads end in bind, which
 * finds each text view by id and fails on the first one missing. accountNumberHelpContainer is the
 * root itself, so it and getRoot() give the same scroll view.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;

public final class TransferAccountNumberHelpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountHelpStatementCallTitle;

  @NonNull
  public final TextView accountHelpStatementInstructions;

  @NonNull
  public final TextView accountHelpStatementLink;

  /**
   * This is not a child; bind fills it with the root, so no lookup can fail for it.
   */
  @NonNull
  public final NestedScrollView accountNumberHelpContainer;

  private TransferAccountNumberHelpBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountHelpStatementCallTitle,
      @NonNull TextView accountHelpStatementInstructions,
      @NonNull TextView accountHelpStatementLink,
      @NonNull NestedScrollView accountNumberHelpContainer) {
    this.rootView = rootView;
    this.accountHelpStatementCallTitle = accountHelpStatementCallTitle;
    this.accountHelpStatementInstructions = accountHelpStatementInstructions;
    this.accountHelpStatementLink = accountHelpStatementLink;
    this.accountNumberHelpContainer = accountNumberHelpContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountNumberHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountNumberHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment is handled by the flag below.
    View root = inflater.inflate(R.layout.transfer_account_number_help, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountNumberHelpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The checks run in order: call title, instructions, link. If both instructions and link are
      // absent, only instructions is named in the error.
      id = R.id.accountHelpStatementCallTitle;
      TextView accountHelpStatementCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountHelpStatementCallTitle == null) {
        break missingId;
      }

      id = R.id.accountHelpStatementInstructions;
      TextView accountHelpStatementInstructions = ViewBindings.findChildViewById(rootView, id);
      if (accountHelpStatementInstructions == null) {
        break missingId;
      }

      id = R.id.accountHelpStatementLink;
      TextView accountHelpStatementLink = ViewBindings.findChildViewById(rootView, id);
      if (accountHelpStatementLink == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all three text
      // views were found.
      NestedScrollView accountNumberHelpContainer = (NestedScrollView) rootView;

      return new TransferAccountNumberHelpBinding((NestedScrollView) rootView,
          accountHelpStatementCallTitle, accountHelpStatementInstructions,
          accountHelpStatementLink, accountNumberHelpContainer);
    }
    // id holds the id of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
