/*
 * Binds the cash target selection screen: a confirm button bar, description text, destination
 * account name and icon, a money seek bar and an overdraft warning text, all inside a
 * LoadingLayout root. Inflation never attaches automatically, and the root is added to the parent
 * only when attachToParent is set. bind checks six child IDs in a fixed order and stops at the
 * first absent one, so the error names only that view. The root is exposed both through getRoot
 * and as loadingLayout.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.PathMoneySeekBar;

/**
 * Fields are public and final so callers reach the views directly; each one is resolved once in
 * bind and never reassigned.
 */
public final class AutopilotCashTargetSelectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView cashTargetSelectionConfirm;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView destinationAccountName;

  @NonNull
  public final ToolkitMulticolorImageView destinationIconView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PathMoneySeekBar moneySeekBar;

  @NonNull
  public final ToolkitTextView overdraftWarningMessage;

  private AutopilotCashTargetSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView cashTargetSelectionConfirm,
      @NonNull ToolkitTextView description, @NonNull ToolkitTextView destinationAccountName,
      @NonNull ToolkitMulticolorImageView destinationIconView,
      @NonNull LoadingLayout loadingLayout, @NonNull PathMoneySeekBar moneySeekBar,
      @NonNull ToolkitTextView overdraftWarningMessage) {
    this.rootView = rootView;
    this.cashTargetSelectionConfirm = cashTargetSelectionConfirm;
    this.description = description;
    this.destinationAccountName = destinationAccountName;
    this.destinationIconView = destinationIconView;
    this.loadingLayout = loadingLayout;
    this.moneySeekBar = moneySeekBar;
    this.overdraftWarningMessage = overdraftWarningMessage;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotCashTargetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // For when no parent is known yet: no parent-supplied layout parameters are applied to the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotCashTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autopilot_cash_target_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotCashTargetSelectionBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order; if both description and moneySeekBar were absent, only
    // description is reported, because the block is left at the first failure.
    int id;
    missingId: {
      id = R.id.cash_target_selection_confirm;
      ToolkitBottomButtonsView cashTargetSelectionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cashTargetSelectionConfirm == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.destinationAccountName;
      ToolkitTextView destinationAccountName = ViewBindings.findChildViewById(rootView, id);
      if (destinationAccountName == null) {
        break missingId;
      }

      id = R.id.destinationIconView;
      ToolkitMulticolorImageView destinationIconView = ViewBindings.findChildViewById(rootView, id);
      if (destinationIconView == null) {
        break missingId;
      }

      // This cast sits between lookups, so with a root that is not a LoadingLayout, a missing
      // moneySeekBar or overdraftWarningMessage is never reported; a ClassCastException is thrown
      // here first.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.moneySeekBar;
      PathMoneySeekBar moneySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (moneySeekBar == null) {
        break missingId;
      }

      id = R.id.overdraftWarningMessage;
      ToolkitTextView overdraftWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (overdraftWarningMessage == null) {
        break missingId;
      }

      return new AutopilotCashTargetSelectionBinding((LoadingLayout) rootView,
          cashTargetSelectionConfirm, description, destinationAccountName, destinationIconView,
          loadingLayout, moneySeekBar, overdraftWarningMessage);
    }
    // id still holds the failed lookup, so the message reads "Missing required view with ID: "
    // followed by a name of the form package:id/moneySeekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
