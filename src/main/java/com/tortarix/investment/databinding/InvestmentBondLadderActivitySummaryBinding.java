/*
 * Exposes the five child views of the investment_bond_ladder_activity_summary layout, whose root
 * is a ConstraintLayout. Each inflate overload inflates that layout and passes the root to bind,
 * and bind can also be called directly on an existing tree. bind finds each child by id in a fixed
 * order and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first child it could not find.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBondLadderActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so its lookup accepts any view class with this id.
   */
  @NonNull
  public final View accountTransferActivityDivider;

  @NonNull
  public final ToolkitTextView activityHeaderPrimary;

  @NonNull
  public final ToolkitTextView activityHeaderSecondary;

  @NonNull
  public final ToolkitSummaryList activitySummaryList;

  @NonNull
  public final ToolkitTextView positionsTransferredLabel;

  /**
   * Private constructor, so bind is the only way to obtain an instance.
   */
  private InvestmentBondLadderActivitySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountTransferActivityDivider,
      @NonNull ToolkitTextView activityHeaderPrimary,
      @NonNull ToolkitTextView activityHeaderSecondary,
      @NonNull ToolkitSummaryList activitySummaryList,
      @NonNull ToolkitTextView positionsTransferredLabel) {
    this.rootView = rootView;
    this.accountTransferActivityDivider = accountTransferActivityDivider;
    this.activityHeaderPrimary = activityHeaderPrimary;
    this.activityHeaderSecondary = activityHeaderSecondary;
    this.activitySummaryList = activitySummaryList;
    this.positionsTransferredLabel = positionsTransferredLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBondLadderActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondLadderActivitySummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false, so bind gets the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.investment_bond_ladder_activity_summary, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondLadderActivitySummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      id = R.id.accountTransferActivityDivider;
      View accountTransferActivityDivider = ViewBindings.findChildViewById(rootView, id);
      if (accountTransferActivityDivider == null) {
        break missingId;
      }

      id = R.id.activityHeaderPrimary;
      ToolkitTextView activityHeaderPrimary = ViewBindings.findChildViewById(rootView, id);
      if (activityHeaderPrimary == null) {
        break missingId;
      }

      id = R.id.activityHeaderSecondary;
      ToolkitTextView activityHeaderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (activityHeaderSecondary == null) {
        break missingId;
      }

      id = R.id.activitySummaryList;
      // The lookup is cast to ToolkitSummaryList, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view message.
      ToolkitSummaryList activitySummaryList = ViewBindings.findChildViewById(rootView, id);
      if (activitySummaryList == null) {
        break missingId;
      }

      id = R.id.positionsTransferredLabel;
      ToolkitTextView positionsTransferredLabel = ViewBindings.findChildViewById(rootView, id);
      if (positionsTransferredLabel == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed, and only then is the root cast to
      // ConstraintLayout.
      return new InvestmentBondLadderActivitySummaryBinding((ConstraintLayout) rootView,
          accountTransferActivityDivider, activityHeaderPrimary, activityHeaderSecondary,
          activitySummaryList, positionsTransferredLabel);
    }
    // For example, if the divider and both headers are found but activitySummaryList is not, id
    // still holds R.id.activitySummaryList and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
