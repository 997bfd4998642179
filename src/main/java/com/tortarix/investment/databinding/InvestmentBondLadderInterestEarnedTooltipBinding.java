/*
 * Binds the interest-earned tooltip layout, whose eight text views carry a title, a description
 * and label and value texts for received, pending and total interest. inflate turns the layout
 * resource into views and passes the root to bind. bind finds each view by id under that root, in
 * field order, and returns one instance holding them all. If any view is absent, no instance is
 * made and a NullPointerException names the missing id.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBondLadderInterestEarnedTooltipBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView interestEarnedDescription;

  @NonNull
  public final ToolkitTextView interestEarnedTitle;

  @NonNull
  public final ToolkitTextView interestPendingLabel;

  @NonNull
  public final ToolkitTextView interestReceivedLabel;

  @NonNull
  public final ToolkitTextView interestReceivedValue;

  @NonNull
  public final ToolkitTextView pendingInterestValue;

  @NonNull
  public final ToolkitTextView totalInterestEarnedLabel;

  @NonNull
  public final ToolkitTextView totalInterestEarnedValue;

  private InvestmentBondLadderInterestEarnedTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView interestEarnedDescription,
      @NonNull ToolkitTextView interestEarnedTitle,
      @NonNull ToolkitTextView interestPendingLabel,
      @NonNull ToolkitTextView interestReceivedLabel,
      @NonNull ToolkitTextView interestReceivedValue,
      @NonNull ToolkitTextView pendingInterestValue,
      @NonNull ToolkitTextView totalInterestEarnedLabel,
      @NonNull ToolkitTextView totalInterestEarnedValue) {
    this.rootView = rootView;
    this.interestEarnedDescription = interestEarnedDescription;
    this.interestEarnedTitle = interestEarnedTitle;
    this.interestPendingLabel = interestPendingLabel;
    this.interestReceivedLabel = interestReceivedLabel;
    this.interestReceivedValue = interestReceivedValue;
    this.pendingInterestValue = pendingInterestValue;
    this.totalInterestEarnedLabel = totalInterestEarnedLabel;
    this.totalInterestEarnedValue = totalInterestEarnedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBondLadderInterestEarnedTooltipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes and attaches the result
    // nowhere, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondLadderInterestEarnedTooltipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root, not the parent; the
    // parent still supplies layout params, and attaching is done by hand below only when asked.
    View root = inflater.inflate(R.layout.investment_bond_ladder_interest_earned_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondLadderInterestEarnedTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so with several views missing the message names the first. For
    // example, with both interestEarnedTitle and totalInterestEarnedValue absent, bind stops at
    // interestEarnedTitle and never checks the rest.
    missingId: {
      id = R.id.interestEarnedDescription;
      ToolkitTextView interestEarnedDescription = ViewBindings.findChildViewById(rootView, id);
      if (interestEarnedDescription == null) {
        break missingId;
      }

      id = R.id.interestEarnedTitle;
      ToolkitTextView interestEarnedTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestEarnedTitle == null) {
        break missingId;
      }

      id = R.id.interestPendingLabel;
      ToolkitTextView interestPendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestPendingLabel == null) {
        break missingId;
      }

      id = R.id.interestReceivedLabel;
      ToolkitTextView interestReceivedLabel = ViewBindings.findChildViewById(rootView, id);
      if (interestReceivedLabel == null) {
        break missingId;
      }

      id = R.id.interestReceivedValue;
      ToolkitTextView interestReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (interestReceivedValue == null) {
        break missingId;
      }

      id = R.id.pendingInterestValue;
      ToolkitTextView pendingInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingInterestValue == null) {
        break missingId;
      }

      id = R.id.totalInterestEarnedLabel;
      ToolkitTextView totalInterestEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalInterestEarnedLabel == null) {
        break missingId;
      }

      id = R.id.totalInterestEarnedValue;
      ToolkitTextView totalInterestEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (totalInterestEarnedValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every field of the new instance is
      // non-null.
      return new InvestmentBondLadderInterestEarnedTooltipBinding((LinearLayout) rootView,
          interestEarnedDescription, interestEarnedTitle, interestPendingLabel,
          interestReceivedLabel, interestReceivedValue, pendingInterestValue,
          totalInterestEarnedLabel, totalInterestEarnedValue);
    }
    // getResourceName returns the package-qualified name, so the message ends in something like
    // id/interestPendingLabel rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
