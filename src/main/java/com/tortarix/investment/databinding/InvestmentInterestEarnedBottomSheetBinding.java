/*
 * Binds the investment_interest_earned_bottom_sheet layout. inflate creates the view tree, bind
 * collects six required descendants by id, and the constructor keeps them alongside the
 * ConstraintLayout root. A missing view stops bind with an exception that names it, so no instance
 * is built with unfilled fields. Among these views are pending and received interest texts, a list
 * and a PillSelectorCarouselView.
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

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselView;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class InvestmentInterestEarnedBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitListView bondPortfoliosBetaFeedbackList;

  @NonNull
  public final ToolkitTextView interestPending;

  @NonNull
  public final ToolkitTextView interestPendingValue;

  @NonNull
  public final ToolkitTextView interestReceived;

  @NonNull
  public final ToolkitTextView interestReceivedValue;

  @NonNull
  public final PillSelectorCarouselView timeRangeSelector;

  /**
   * Parameter order matches the order bind finds the views in, with the cast root first.
   */
  private InvestmentInterestEarnedBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitListView bondPortfoliosBetaFeedbackList,
      @NonNull ToolkitTextView interestPending, @NonNull ToolkitTextView interestPendingValue,
      @NonNull ToolkitTextView interestReceived, @NonNull ToolkitTextView interestReceivedValue,
      @NonNull PillSelectorCarouselView timeRangeSelector) {
    this.rootView = rootView;
    this.bondPortfoliosBetaFeedbackList = bondPortfoliosBetaFeedbackList;
    this.interestPending = interestPending;
    this.interestPendingValue = interestPendingValue;
    this.interestReceived = interestReceived;
    this.interestReceivedValue = interestReceivedValue;
    this.timeRangeSelector = timeRangeSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentInterestEarnedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Use this form when the caller attaches the root itself; the root's own layout attributes are
    // not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentInterestEarnedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the parent shapes the LayoutParams
    // without being attached by the inflater. This requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.investment_interest_earned_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentInterestEarnedBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // A break jumps to the code after this block with id naming the lookup that returned null.
    // Later lookups are skipped, so only the first absent view is reported.
    missingId: {
      id = R.id.bondPortfoliosBetaFeedbackList;
      ToolkitListView bondPortfoliosBetaFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (bondPortfoliosBetaFeedbackList == null) {
        break missingId;
      }

      id = R.id.interestPending;
      ToolkitTextView interestPending = ViewBindings.findChildViewById(rootView, id);
      if (interestPending == null) {
        break missingId;
      }

      id = R.id.interestPendingValue;
      ToolkitTextView interestPendingValue = ViewBindings.findChildViewById(rootView, id);
      if (interestPendingValue == null) {
        break missingId;
      }

      id = R.id.interestReceived;
      ToolkitTextView interestReceived = ViewBindings.findChildViewById(rootView, id);
      if (interestReceived == null) {
        break missingId;
      }

      id = R.id.interestReceivedValue;
      ToolkitTextView interestReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (interestReceivedValue == null) {
        break missingId;
      }

      id = R.id.timeRangeSelector;
      // findChildViewById does not test the root itself, only views below it. The assignment casts
      // to PillSelectorCarouselView, so a view of another class under this id throws
      // ClassCastException.
      PillSelectorCarouselView timeRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSelector == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here throws ClassCastException if the layout's top
      // element is a different class, even after all six lookups succeeded.
      return new InvestmentInterestEarnedBottomSheetBinding((ConstraintLayout) rootView,
          bondPortfoliosBetaFeedbackList, interestPending, interestPendingValue, interestReceived,
          interestReceivedValue, timeRangeSelector);
    }
    // Resolves the id left by the failed lookup into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
