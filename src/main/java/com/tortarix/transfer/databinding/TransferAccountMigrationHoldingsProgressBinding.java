/*
 * Gives direct references to the progress bar and the four text views (converted and remaining,
 * each with a label and a money value) of the transfer_account_migration_holdings_progress layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind, which looks each child up
 * by id once and fails on the first one it cannot find. Callers read the public fields instead of
 * repeating findViewById, and every field is non-null once an instance exists.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;

public final class TransferAccountMigrationHoldingsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressConvertedLabel;

  @NonNull
  public final TextView progressConvertedMoney;

  @NonNull
  public final TextView progressRemainingLabel;

  @NonNull
  public final TextView progressRemainingMoney;

  private TransferAccountMigrationHoldingsProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressConvertedLabel,
      @NonNull TextView progressConvertedMoney, @NonNull TextView progressRemainingLabel,
      @NonNull TextView progressRemainingMoney) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressConvertedLabel = progressConvertedLabel;
    this.progressConvertedMoney = progressConvertedMoney;
    this.progressRemainingLabel = progressRemainingLabel;
    this.progressRemainingMoney = progressRemainingMoney;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, so this is the view to add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountMigrationHoldingsProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountMigrationHoldingsProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done separately so this call
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.transfer_account_migration_holdings_progress, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountMigrationHoldingsProgressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if progressConvertedMoney and
      // progressRemainingMoney were both absent, the error names only progressConvertedMoney.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressConvertedLabel;
      TextView progressConvertedLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressConvertedLabel == null) {
        break missingId;
      }

      id = R.id.progressConvertedMoney;
      TextView progressConvertedMoney = ViewBindings.findChildViewById(rootView, id);
      if (progressConvertedMoney == null) {
        break missingId;
      }

      id = R.id.progressRemainingLabel;
      TextView progressRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressRemainingLabel == null) {
        break missingId;
      }

      id = R.id.progressRemainingMoney;
      TextView progressRemainingMoney = ViewBindings.findChildViewById(rootView, id);
      if (progressRemainingMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new TransferAccountMigrationHoldingsProgressBinding((ConstraintLayout) rootView,
          progressBar, progressConvertedLabel, progressConvertedMoney, progressRemainingLabel,
          progressRemainingMoney);
    }
    // id still holds the id whose lookup returned null, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
