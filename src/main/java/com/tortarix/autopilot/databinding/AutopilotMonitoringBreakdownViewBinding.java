/*
 * Binds the eleven views of the autopilot_monitoring_breakdown_view layout, whose contents are
 * inflated straight into a caller-supplied parent instead of under a root of their own. inflate
 * attaches the layout to parent and then binds parent itself, so getRoot returns that parent and
 * each lookup searches under it. bind requires all eleven children and throws a
 * NullPointerException naming the first absent one in field order.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AutopilotMonitoringBreakdownViewBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent went to inflate, or whatever view was passed to
   * bind; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitButtonView actionButton;

  @NonNull
  public final ToolkitTextView excessCashBreakdown;

  @NonNull
  public final ToolkitTextView extraCash;

  @NonNull
  public final ToolkitTextView extraCashAmount;

  @NonNull
  public final ToolkitTextView pendingTransfers;

  @NonNull
  public final ToolkitTextView pendingTransfersAmount;

  @NonNull
  public final ToolkitTextView sourceBalance;

  @NonNull
  public final ToolkitTextView sourceBalanceAmount;

  @NonNull
  public final ToolkitTextView threshold;

  @NonNull
  public final ToolkitTextView thresholdAmount;

  @NonNull
  public final ToolkitTextView transferDescriptionText;

  /**
   * Private; instances come only from bind once all eleven lookups have succeeded.
   */
  private AutopilotMonitoringBreakdownViewBinding(@NonNull View rootView,
      @NonNull ToolkitButtonView actionButton, @NonNull ToolkitTextView excessCashBreakdown,
      @NonNull ToolkitTextView extraCash, @NonNull ToolkitTextView extraCashAmount,
      @NonNull ToolkitTextView pendingTransfers, @NonNull ToolkitTextView pendingTransfersAmount,
      @NonNull ToolkitTextView sourceBalance, @NonNull ToolkitTextView sourceBalanceAmount,
      @NonNull ToolkitTextView threshold, @NonNull ToolkitTextView thresholdAmount,
      @NonNull ToolkitTextView transferDescriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.excessCashBreakdown = excessCashBreakdown;
    this.extraCash = extraCash;
    this.extraCashAmount = extraCashAmount;
    this.pendingTransfers = pendingTransfers;
    this.pendingTransfersAmount = pendingTransfersAmount;
    this.sourceBalance = sourceBalance;
    this.sourceBalanceAmount = sourceBalanceAmount;
    this.threshold = threshold;
    this.thresholdAmount = thresholdAmount;
    this.transferDescriptionText = transferDescriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only overload, because the layout's views always need a parent to be added to.
   */
  @NonNull
  public static AutopilotMonitoringBreakdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns the @NonNull contract into a run-time check, so a null parent fails here with the
    // argument's name rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent whenever parent is non-null. Its
    // return value is dropped because bind works from parent.
    inflater.inflate(R.layout.autopilot_monitoring_breakdown_view, parent);
    // Lookups cover every child of parent, including views that were there before this call, and
    // the first match in child order wins.
    return bind(parent);
  }

  @NonNull
  public static AutopilotMonitoringBreakdownViewBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Checked in field order; if both actionButton and threshold are missing, only
      // actionButton's ID reaches the error.
      id = R.id.actionButton;
      ToolkitButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.excessCashBreakdown;
      ToolkitTextView excessCashBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (excessCashBreakdown == null) {
        break missingId;
      }

      id = R.id.extraCash;
      ToolkitTextView extraCash = ViewBindings.findChildViewById(rootView, id);
      if (extraCash == null) {
        break missingId;
      }

      id = R.id.extraCashAmount;
      ToolkitTextView extraCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (extraCashAmount == null) {
        break missingId;
      }

      id = R.id.pendingTransfers;
      ToolkitTextView pendingTransfers = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransfers == null) {
        break missingId;
      }

      id = R.id.pendingTransfersAmount;
      ToolkitTextView pendingTransfersAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransfersAmount == null) {
        break missingId;
      }

      id = R.id.sourceBalance;
      ToolkitTextView sourceBalance = ViewBindings.findChildViewById(rootView, id);
      if (sourceBalance == null) {
        break missingId;
      }

      id = R.id.sourceBalanceAmount;
      ToolkitTextView sourceBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (sourceBalanceAmount == null) {
        break missingId;
      }

      id = R.id.threshold;
      ToolkitTextView threshold = ViewBindings.findChildViewById(rootView, id);
      if (threshold == null) {
        break missingId;
      }

      id = R.id.thresholdAmount;
      ToolkitTextView thresholdAmount = ViewBindings.findChildViewById(rootView, id);
      if (thresholdAmount == null) {
        break missingId;
      }

      id = R.id.transferDescriptionText;
      ToolkitTextView transferDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (transferDescriptionText == null) {
        break missingId;
      }

      // rootView is passed on unchanged, so any View type is accepted as the root here, unlike
      // bindings that cast their root.
      return new AutopilotMonitoringBreakdownViewBinding(rootView, actionButton,
          excessCashBreakdown, extraCash, extraCashAmount, pendingTransfers,
          pendingTransfersAmount, sourceBalance, sourceBalanceAmount, threshold, thresholdAmount,
          transferDescriptionText);
    }
    // Only a break reaches this point, and id is then the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
