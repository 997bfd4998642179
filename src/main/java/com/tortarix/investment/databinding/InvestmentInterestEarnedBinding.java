/*
 * Connects the investment_interest_earned layout to typed references. inflate builds the view tree
 * from that layout resource. bind then finds each required view below the root by id and hands
 * them to the private constructor, which stores them in final fields so callers can read them
 * without more lookups. The root of the tree is a LoadingLayout, and both getRoot and the
 * loadingLayout field expose it. A binding exists only when every expected view was found;
 * otherwise bind throws rather than returning a partial object.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentInterestEarnedBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is the same object held in loadingLayout, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView bondPortfoliosBetaFeedbackList;

  @NonNull
  public final ToolkitNoticeView decJanSpecialCaseNotice;

  @NonNull
  public final ToolkitTextView decJanSpecialCaseNoticeAction;

  @NonNull
  public final ToolkitTextView decJanSpecialCaseNoticeText;

  @NonNull
  public final ToolkitTextView interestPending;

  @NonNull
  public final ToolkitTextView interestPendingValue;

  @NonNull
  public final ToolkitTextView interestReceived;

  @NonNull
  public final ToolkitTextView interestReceivedValue;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * one view.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView totalInterestText;

  @NonNull
  public final ToolkitTextView totalInterestValue;

  private InvestmentInterestEarnedBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView bondPortfoliosBetaFeedbackList,
      @NonNull ToolkitNoticeView decJanSpecialCaseNotice,
      @NonNull ToolkitTextView decJanSpecialCaseNoticeAction,
      @NonNull ToolkitTextView decJanSpecialCaseNoticeText, @NonNull ToolkitTextView interestPending,
      @NonNull ToolkitTextView interestPendingValue, @NonNull ToolkitTextView interestReceived,
      @NonNull ToolkitTextView interestReceivedValue, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView totalInterestText, @NonNull ToolkitTextView totalInterestValue) {
    this.rootView = rootView;
    this.bondPortfoliosBetaFeedbackList = bondPortfoliosBetaFeedbackList;
    this.decJanSpecialCaseNotice = decJanSpecialCaseNotice;
    this.decJanSpecialCaseNoticeAction = decJanSpecialCaseNoticeAction;
    this.decJanSpecialCaseNoticeText = decJanSpecialCaseNoticeText;
    this.interestPending = interestPending;
    this.interestPendingValue = interestPendingValue;
    this.interestReceived = interestReceived;
    this.interestReceivedValue = interestReceivedValue;
    this.loadingLayout = loadingLayout;
    this.totalInterestText = totalInterestText;
    this.totalInterestValue = totalInterestValue;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentInterestEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to turn the root element's layout attributes
    // into LayoutParams, so a caller who adds the root to a container later must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentInterestEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams of the parent's type, but
    // attachment is left to the addView call below. The parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.investment_interest_earned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so the lookups behave the same whether or not the root now has a
    // parent.
    return bind(root);
  }

  @NonNull
  public static InvestmentInterestEarnedBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Each failed lookup leaves the block with id still set to the view that was not found. The
    // return at the end of the block is the only way out without an exception.
    missingId: {
      id = R.id.bondPortfoliosBetaFeedbackList;
      // ViewBindings.findChildViewById searches the views beneath rootView. The result is cast to
      // the declared type, so a view of another class under this id throws ClassCastException
      // instead of reaching the missing-id branch.
      ToolkitListView bondPortfoliosBetaFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (bondPortfoliosBetaFeedbackList == null) {
        break missingId;
      }

      id = R.id.decJanSpecialCaseNotice;
      ToolkitNoticeView decJanSpecialCaseNotice = ViewBindings.findChildViewById(rootView, id);
      if (decJanSpecialCaseNotice == null) {
        break missingId;
      }

      id = R.id.decJanSpecialCaseNoticeAction;
      ToolkitTextView decJanSpecialCaseNoticeAction = ViewBindings.findChildViewById(rootView, id);
      if (decJanSpecialCaseNoticeAction == null) {
        break missingId;
      }

      id = R.id.decJanSpecialCaseNoticeText;
      ToolkitTextView decJanSpecialCaseNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (decJanSpecialCaseNoticeText == null) {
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

      // This cast runs before the last two lookups, so a root that is not a LoadingLayout fails
      // here before totalInterestText or totalInterestValue is checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.totalInterestText;
      ToolkitTextView totalInterestText = ViewBindings.findChildViewById(rootView, id);
      if (totalInterestText == null) {
        break missingId;
      }

      id = R.id.totalInterestValue;
      ToolkitTextView totalInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (totalInterestValue == null) {
        break missingId;
      }

      return new InvestmentInterestEarnedBinding((LoadingLayout) rootView,
          bondPortfoliosBetaFeedbackList, decJanSpecialCaseNotice, decJanSpecialCaseNoticeAction,
          decJanSpecialCaseNoticeText, interestPending, interestPendingValue, interestReceived,
          interestReceivedValue, loadingLayout, totalInterestText, totalInterestValue);
    }
    // getResourceName turns the numeric id into its "package:type/entry" text so the message names
    // the view. If the id is unknown, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps bind's @NonNull return and avoids handing back a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
