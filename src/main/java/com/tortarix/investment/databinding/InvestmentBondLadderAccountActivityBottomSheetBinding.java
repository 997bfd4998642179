/*
 * Gives typed access to the eleven child views of the
 * investment_bond_ladder_account_activity_bottom_sheet layout, rooted in a ConstraintLayout.
 * Inflating through either inflate overload, or binding an existing tree, goes through bind. bind
 * resolves the children by id in a fixed order and constructs the binding only if each lookup
 * succeeds. The first child not found ends the lookups with a NullPointerException naming its
 * resource, so each public field of a returned binding has been checked non-null.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBondLadderAccountActivityBottomSheetBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the layout's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView activityFooter;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted. divider and divider2
   * are handled the same way.
   */
  @NonNull
  public final View activitySummaryDivider;

  @NonNull
  public final LinearLayout activitySummaryListContainer;

  @NonNull
  public final LinearLayout activitySummarySection;

  @NonNull
  public final ToolkitTextView activityTitle;

  @NonNull
  public final ToolkitTextView activityTransactionAmount;

  @NonNull
  public final ToolkitTextView activityTransactionDate;

  @NonNull
  public final ToolkitTextView activityTransactionDateHeader;

  @NonNull
  public final ToolkitTextView activityTransactionDetails;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Private, so instances are built only by bind, after all eleven references have been found.
   */
  private InvestmentBondLadderAccountActivityBottomSheetBinding(
      @NonNull ConstraintLayout rootView, @NonNull ToolkitTextView activityFooter,
      @NonNull View activitySummaryDivider,
      @NonNull LinearLayout activitySummaryListContainer,
      @NonNull LinearLayout activitySummarySection, @NonNull ToolkitTextView activityTitle,
      @NonNull ToolkitTextView activityTransactionAmount,
      @NonNull ToolkitTextView activityTransactionDate,
      @NonNull ToolkitTextView activityTransactionDateHeader,
      @NonNull ToolkitTextView activityTransactionDetails, @NonNull View divider,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.activityFooter = activityFooter;
    this.activitySummaryDivider = activitySummaryDivider;
    this.activitySummaryListContainer = activitySummaryListContainer;
    this.activitySummarySection = activitySummarySection;
    this.activityTitle = activityTitle;
    this.activityTransactionAmount = activityTransactionAmount;
    this.activityTransactionDate = activityTransactionDate;
    this.activityTransactionDateHeader = activityTransactionDateHeader;
    this.activityTransactionDetails = activityTransactionDetails;
    this.divider = divider;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBondLadderAccountActivityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondLadderAccountActivityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching is done by hand, so the parent only lends layout
    // params and bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.investment_bond_ladder_account_activity_bottom_sheet, parent, false);
    // If attachToParent is true, a null parent fails at addView, so callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondLadderAccountActivityBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      id = R.id.activityFooter;
      // The generic lookup returns the type of the local it is assigned to. A view with this id
      // but a class other than ToolkitTextView throws ClassCastException here instead of being
      // reported as missing.
      ToolkitTextView activityFooter = ViewBindings.findChildViewById(rootView, id);
      if (activityFooter == null) {
        break missingId;
      }

      id = R.id.activitySummaryDivider;
      View activitySummaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (activitySummaryDivider == null) {
        break missingId;
      }

      id = R.id.activitySummaryListContainer;
      LinearLayout activitySummaryListContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySummaryListContainer == null) {
        break missingId;
      }

      id = R.id.activitySummarySection;
      LinearLayout activitySummarySection = ViewBindings.findChildViewById(rootView, id);
      if (activitySummarySection == null) {
        break missingId;
      }

      id = R.id.activityTitle;
      ToolkitTextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.activityTransactionAmount;
      ToolkitTextView activityTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (activityTransactionAmount == null) {
        break missingId;
      }

      id = R.id.activityTransactionDate;
      ToolkitTextView activityTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (activityTransactionDate == null) {
        break missingId;
      }

      id = R.id.activityTransactionDateHeader;
      ToolkitTextView activityTransactionDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityTransactionDateHeader == null) {
        break missingId;
      }

      id = R.id.activityTransactionDetails;
      ToolkitTextView activityTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (activityTransactionDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // With eleven lookups in this order, a tree lacking both divider and divider2 reports only
      // divider, because the first miss ends the block.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // any cast failure on the root.
      return new InvestmentBondLadderAccountActivityBottomSheetBinding((ConstraintLayout) rootView,
          activityFooter, activitySummaryDivider, activitySummaryListContainer,
          activitySummarySection, activityTitle, activityTransactionAmount, activityTransactionDate,
          activityTransactionDateHeader, activityTransactionDetails, divider, divider2);
    }
    // 'id' still holds the id of the failed lookup. getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
