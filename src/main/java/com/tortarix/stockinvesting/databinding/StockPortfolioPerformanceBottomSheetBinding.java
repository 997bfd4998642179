/*
 * Binds 26 child views of a bottom sheet layout with a ConstraintLayout root to public final
 * fields. The views are ten header/value pairs of text views, two title text views, two plain
 * dividers, a list and a pill selector carousel. inflate builds the tree and passes it to bind.
 * bind is the only caller of the private constructor and looks up each child in the order its
 * fields are declared, stopping at the first one that is absent. Because the constructor takes
 * every view positionally, adding or removing a view means editing the field, the constructor, the
 * lookup and the final constructor call together.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.stockinvesting.R;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselView;

public final class StockPortfolioPerformanceBottomSheetBinding implements ViewBinding {
  /**
   * This is the root of the layout, obtained in bind by casting to ConstraintLayout. A root of
   * another class throws ClassCastException, and only after all 26 lookups have succeeded.
   */
  private final ConstraintLayout rootView;

  public final ToolkitTextView depositsHeader;

  public final ToolkitTextView depositsValue;

  public final ToolkitTextView dividendsHeader;

  public final ToolkitTextView dividendsPendingHeader;

  public final ToolkitTextView dividendsPendingValue;

  public final ToolkitTextView dividendsReceivedHeader;

  public final ToolkitTextView dividendsReceivedValue;

  public final ToolkitTextView dividendsValue;

  /**
   * This is typed as plain View, so any kind of view under this id satisfies bind. The text
   * fields, by contrast, need a ToolkitTextView.
   */
  public final View divider;

  /**
   * This second divider is also a plain View with no type requirement. It is looked up right after
   * the first one.
   */
  public final View divider2;

  public final ToolkitTextView earningsHeader;

  public final ToolkitTextView earningsValue;

  public final ToolkitTextView investmentSummaryTitle;

  public final ToolkitTextView marketChangesHeader;

  public final ToolkitTextView marketChangesValue;

  public final ToolkitTextView moneyWeightedReturnHeader;

  public final ToolkitTextView moneyWeightedReturnValue;

  public final ToolkitTextView netChangeInBalanceHeader;

  public final ToolkitTextView netChangeInBalanceValue;

  public final ToolkitTextView netDepositsHeader;

  public final ToolkitTextView netDepositsValue;

  public final ToolkitTextView percentReturnTitle;

  /**
   * This field needs a ToolkitListView under its id. A view of another class at that id throws
   * ClassCastException in bind rather than being reported as missing.
   */
  public final ToolkitListView stockPortfoliosBetaFeedbackList;

  /**
   * The time range selector is a PillSelectorCarouselView. Like the list, it is checked for type
   * by the cast at its lookup.
   */
  public final PillSelectorCarouselView timeRangeSelector;

  public final ToolkitTextView withdrawalsHeader;

  public final ToolkitTextView withdrawalsValue;

  /**
   * Many neighbouring parameters share the type ToolkitTextView. If two of them are swapped here
   * or at the call in bind, the code still compiles but a header or value lands in another view's
   * field. Keep the order aligned with the field order.
   */
  private StockPortfolioPerformanceBottomSheetBinding(ConstraintLayout rootView,
      ToolkitTextView depositsHeader, ToolkitTextView depositsValue,
      ToolkitTextView dividendsHeader, ToolkitTextView dividendsPendingHeader,
      ToolkitTextView dividendsPendingValue, ToolkitTextView dividendsReceivedHeader,
      ToolkitTextView dividendsReceivedValue, ToolkitTextView dividendsValue, View divider,
      View divider2, ToolkitTextView earningsHeader, ToolkitTextView earningsValue,
      ToolkitTextView investmentSummaryTitle, ToolkitTextView marketChangesHeader,
      ToolkitTextView marketChangesValue, ToolkitTextView moneyWeightedReturnHeader,
      ToolkitTextView moneyWeightedReturnValue, ToolkitTextView netChangeInBalanceHeader,
      ToolkitTextView netChangeInBalanceValue, ToolkitTextView netDepositsHeader,
      ToolkitTextView netDepositsValue, ToolkitTextView percentReturnTitle,
      ToolkitListView stockPortfoliosBetaFeedbackList, PillSelectorCarouselView timeRangeSelector,
      ToolkitTextView withdrawalsHeader, ToolkitTextView withdrawalsValue) {
    // Each field is final and assigned exactly once, so a binding never changes which views it
    // points to.
    this.rootView = rootView;
    this.depositsHeader = depositsHeader;
    this.depositsValue = depositsValue;
    this.dividendsHeader = dividendsHeader;
    this.dividendsPendingHeader = dividendsPendingHeader;
    this.dividendsPendingValue = dividendsPendingValue;
    this.dividendsReceivedHeader = dividendsReceivedHeader;
    this.dividendsReceivedValue = dividendsReceivedValue;
    this.dividendsValue = dividendsValue;
    this.divider = divider;
    this.divider2 = divider2;
    this.earningsHeader = earningsHeader;
    this.earningsValue = earningsValue;
    this.investmentSummaryTitle = investmentSummaryTitle;
    this.marketChangesHeader = marketChangesHeader;
    this.marketChangesValue = marketChangesValue;
    this.moneyWeightedReturnHeader = moneyWeightedReturnHeader;
    this.moneyWeightedReturnValue = moneyWeightedReturnValue;
    this.netChangeInBalanceHeader = netChangeInBalanceHeader;
    this.netChangeInBalanceValue = netChangeInBalanceValue;
    this.netDepositsHeader = netDepositsHeader;
    this.netDepositsValue = netDepositsValue;
    this.percentReturnTitle = percentReturnTitle;
    this.stockPortfoliosBetaFeedbackList = stockPortfoliosBetaFeedbackList;
    this.timeRangeSelector = timeRangeSelector;
    this.withdrawalsHeader = withdrawalsHeader;
    this.withdrawalsValue = withdrawalsValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StockPortfolioPerformanceBottomSheetBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static StockPortfolioPerformanceBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make the root's layout params, and attachToRoot stays false.
    View root = inflater.inflate(R.layout.stock_portfolio_performance_bottom_sheet, parent, false);
    // Attaching happens here by hand instead of through inflate. A true flag with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any tree that holds these ids below rootView, not only one produced by inflate.
   * It either returns a complete binding or throws, and never returns null.
   */
  public static StockPortfolioPerformanceBottomSheetBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.depositsHeader;
      // The generic lookup casts its result to the declared type at this assignment. A view of the
      // wrong class throws ClassCastException instead of breaking out with a readable message.
      ToolkitTextView depositsHeader = ViewBindings.findChildViewById(rootView, id);
      if (depositsHeader == null) {
        break missingId;
      }

      id = R.id.depositsValue;
      ToolkitTextView depositsValue = ViewBindings.findChildViewById(rootView, id);
      if (depositsValue == null) {
        break missingId;
      }

      id = R.id.dividendsHeader;
      ToolkitTextView dividendsHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividendsHeader == null) {
        break missingId;
      }

      id = R.id.dividendsPendingHeader;
      ToolkitTextView dividendsPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividendsPendingHeader == null) {
        break missingId;
      }

      id = R.id.dividendsPendingValue;
      ToolkitTextView dividendsPendingValue = ViewBindings.findChildViewById(rootView, id);
      if (dividendsPendingValue == null) {
        break missingId;
      }

      id = R.id.dividendsReceivedHeader;
      ToolkitTextView dividendsReceivedHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividendsReceivedHeader == null) {
        break missingId;
      }

      id = R.id.dividendsReceivedValue;
      ToolkitTextView dividendsReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (dividendsReceivedValue == null) {
        break missingId;
      }

      id = R.id.dividendsValue;
      ToolkitTextView dividendsValue = ViewBindings.findChildViewById(rootView, id);
      if (dividendsValue == null) {
        break missingId;
      }

      id = R.id.divider;
      // For a plain View the cast always succeeds, so only absence can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.earningsHeader;
      ToolkitTextView earningsHeader = ViewBindings.findChildViewById(rootView, id);
      if (earningsHeader == null) {
        break missingId;
      }

      id = R.id.earningsValue;
      ToolkitTextView earningsValue = ViewBindings.findChildViewById(rootView, id);
      if (earningsValue == null) {
        break missingId;
      }

      id = R.id.investmentSummaryTitle;
      ToolkitTextView investmentSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (investmentSummaryTitle == null) {
        break missingId;
      }

      id = R.id.marketChangesHeader;
      ToolkitTextView marketChangesHeader = ViewBindings.findChildViewById(rootView, id);
      if (marketChangesHeader == null) {
        break missingId;
      }

      id = R.id.marketChangesValue;
      ToolkitTextView marketChangesValue = ViewBindings.findChildViewById(rootView, id);
      if (marketChangesValue == null) {
        break missingId;
      }

      id = R.id.moneyWeightedReturnHeader;
      ToolkitTextView moneyWeightedReturnHeader = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedReturnHeader == null) {
        break missingId;
      }

      id = R.id.moneyWeightedReturnValue;
      ToolkitTextView moneyWeightedReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedReturnValue == null) {
        break missingId;
      }

      id = R.id.netChangeInBalanceHeader;
      ToolkitTextView netChangeInBalanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (netChangeInBalanceHeader == null) {
        break missingId;
      }

      id = R.id.netChangeInBalanceValue;
      ToolkitTextView netChangeInBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (netChangeInBalanceValue == null) {
        break missingId;
      }

      id = R.id.netDepositsHeader;
      ToolkitTextView netDepositsHeader = ViewBindings.findChildViewById(rootView, id);
      if (netDepositsHeader == null) {
        break missingId;
      }

      id = R.id.netDepositsValue;
      ToolkitTextView netDepositsValue = ViewBindings.findChildViewById(rootView, id);
      if (netDepositsValue == null) {
        break missingId;
      }

      id = R.id.percentReturnTitle;
      ToolkitTextView percentReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (percentReturnTitle == null) {
        break missingId;
      }

      // This is the first of the two non-text children with a specific type. A null result ends
      // bind before the carousel and the withdrawal views are looked up.
      id = R.id.stockPortfoliosBetaFeedbackList;
      ToolkitListView stockPortfoliosBetaFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (stockPortfoliosBetaFeedbackList == null) {
        break missingId;
      }

      // If the earlier 23 lookups succeeded but this one returns null, the exception names
      // timeRangeSelector. The two withdrawal views are then never looked up.
      id = R.id.timeRangeSelector;
      PillSelectorCarouselView timeRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSelector == null) {
        break missingId;
      }

      id = R.id.withdrawalsHeader;
      ToolkitTextView withdrawalsHeader = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalsHeader == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 26 views were found, and execution falls
      // through to construction.
      id = R.id.withdrawalsValue;
      ToolkitTextView withdrawalsValue = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalsValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and that order matches the
      // lookup and field order above.
      return new StockPortfolioPerformanceBottomSheetBinding((ConstraintLayout) rootView,
          depositsHeader, depositsValue, dividendsHeader, dividendsPendingHeader,
          dividendsPendingValue, dividendsReceivedHeader, dividendsReceivedValue, dividendsValue,
          divider, divider2, earningsHeader, earningsValue, investmentSummaryTitle,
          marketChangesHeader, marketChangesValue, moneyWeightedReturnHeader,
          moneyWeightedReturnValue, netChangeInBalanceHeader, netChangeInBalanceValue,
          netDepositsHeader, netDepositsValue, percentReturnTitle, stockPortfoliosBetaFeedbackList, timeRangeSelector,
          withdrawalsHeader, withdrawalsValue);
    }
    // The resource name is taken from the root's Resources, so the message shows a readable name
    // such as one ending in id/withdrawalsValue instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so callers need no try block. A layout missing a view
    // fails at the first bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
