/*
 * Binds the balance details bottom sheet, a ConstraintLayout with a time range selector carousel,
 * two section containers, two dividers and pairs of header and value text views. The pairs cover
 * deposits, withdrawals, net deposits, interest, earnings, market changes, the advisory fee, net
 * change in balance and tax loss harvesting. Both inflate overloads funnel into bind. bind
 * resolves twenty-five children by id and builds the binding only when every one is found. The
 * binding only exposes the views; filling in values and reacting to the selector is left to code
 * that holds it.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselView;

public final class InvestmentBalanceDetailsBottomSheetBinding implements ViewBinding {
  /**
   * Root of the sheet. bind casts its argument to ConstraintLayout, which is also the type getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Section containers are typed as ConstraintLayout. The views under these ids must be that
   * class, or the lookup assignment fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout balanceDetailsSection;

  @NonNull
  public final ToolkitTextView balanceDetailsTitle;

  /**
   * Each figure is split into a header view and a value view, and both are required by bind.
   * Removing one from the layout also means removing its field, constructor parameter and lookup
   * here.
   */
  @NonNull
  public final ToolkitTextView depositsHeader;

  @NonNull
  public final ToolkitTextView depositsValue;

  /**
   * Typed as plain View, so any widget class may carry the divider ids without a cast failure;
   * bind only checks that they exist.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ToolkitTextView earningsHeader;

  @NonNull
  public final ToolkitTextView earningsValue;

  @NonNull
  public final ToolkitTextView interestHeader;

  @NonNull
  public final ToolkitTextView interestValue;

  @NonNull
  public final ToolkitTextView marketChangesHeader;

  @NonNull
  public final ToolkitTextView marketChangesValue;

  @NonNull
  public final ToolkitTextView netChangeInBalanceHeader;

  @NonNull
  public final ToolkitTextView netChangeInBalanceValue;

  @NonNull
  public final ToolkitTextView netDepositsHeader;

  @NonNull
  public final ToolkitTextView netDepositsValue;

  @NonNull
  public final ToolkitTextView taxLossHarvestingHeader;

  @NonNull
  public final ConstraintLayout taxLossHarvestingSection;

  @NonNull
  public final ToolkitTextView taxLossHarvestingTitle;

  @NonNull
  public final ToolkitTextView taxLossHarvestingValue;

  /**
   * The only interactive control in the binding, and its layout view must be a
   * PillSelectorCarouselView for the lookup to succeed.
   */
  @NonNull
  public final PillSelectorCarouselView timeRangeSelector;

  @NonNull
  public final ToolkitTextView tortarixAdvisoryFeeHeader;

  @NonNull
  public final ToolkitTextView tortarixAdvisoryFeeValue;

  @NonNull
  public final ToolkitTextView withdrawalsHeader;

  @NonNull
  public final ToolkitTextView withdrawalsValue;

  private InvestmentBalanceDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balanceDetailsSection,
      @NonNull ToolkitTextView balanceDetailsTitle, @NonNull ToolkitTextView depositsHeader,
      @NonNull ToolkitTextView depositsValue, @NonNull View divider, @NonNull View divider2,
      @NonNull ToolkitTextView earningsHeader, @NonNull ToolkitTextView earningsValue,
      @NonNull ToolkitTextView interestHeader, @NonNull ToolkitTextView interestValue,
      @NonNull ToolkitTextView marketChangesHeader, @NonNull ToolkitTextView marketChangesValue,
      @NonNull ToolkitTextView netChangeInBalanceHeader,
      @NonNull ToolkitTextView netChangeInBalanceValue, @NonNull ToolkitTextView netDepositsHeader,
      @NonNull ToolkitTextView netDepositsValue, @NonNull ToolkitTextView taxLossHarvestingHeader,
      @NonNull ConstraintLayout taxLossHarvestingSection,
      @NonNull ToolkitTextView taxLossHarvestingTitle,
      @NonNull ToolkitTextView taxLossHarvestingValue,
      @NonNull PillSelectorCarouselView timeRangeSelector,
      @NonNull ToolkitTextView tortarixAdvisoryFeeHeader,
      @NonNull ToolkitTextView tortarixAdvisoryFeeValue,
      @NonNull ToolkitTextView withdrawalsHeader, @NonNull ToolkitTextView withdrawalsValue) {
    this.rootView = rootView;
    this.balanceDetailsSection = balanceDetailsSection;
    this.balanceDetailsTitle = balanceDetailsTitle;
    this.depositsHeader = depositsHeader;
    this.depositsValue = depositsValue;
    this.divider = divider;
    this.divider2 = divider2;
    this.earningsHeader = earningsHeader;
    this.earningsValue = earningsValue;
    this.interestHeader = interestHeader;
    this.interestValue = interestValue;
    this.marketChangesHeader = marketChangesHeader;
    this.marketChangesValue = marketChangesValue;
    this.netChangeInBalanceHeader = netChangeInBalanceHeader;
    this.netChangeInBalanceValue = netChangeInBalanceValue;
    this.netDepositsHeader = netDepositsHeader;
    this.netDepositsValue = netDepositsValue;
    this.taxLossHarvestingHeader = taxLossHarvestingHeader;
    this.taxLossHarvestingSection = taxLossHarvestingSection;
    this.taxLossHarvestingTitle = taxLossHarvestingTitle;
    this.taxLossHarvestingValue = taxLossHarvestingValue;
    this.timeRangeSelector = timeRangeSelector;
    this.tortarixAdvisoryFeeHeader = tortarixAdvisoryFeeHeader;
    this.tortarixAdvisoryFeeValue = tortarixAdvisoryFeeValue;
    this.withdrawalsHeader = withdrawalsHeader;
    this.withdrawalsValue = withdrawalsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBalanceDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The sheet root is inflated detached, with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBalanceDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens below. This way the
    // binding is built from the sheet root, not from parent. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.investment_balance_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown only after the
    // sheet was already added to parent.
    return bind(root);
  }

  @NonNull
  public static InvestmentBalanceDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, not on-screen order, and the first null stops the
      // scan. When both divider and withdrawalsValue are absent, the message names divider only.
      id = R.id.balanceDetailsSection;
      ConstraintLayout balanceDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailsSection == null) {
        break missingId;
      }

      id = R.id.balanceDetailsTitle;
      ToolkitTextView balanceDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailsTitle == null) {
        break missingId;
      }

      id = R.id.depositsHeader;
      ToolkitTextView depositsHeader = ViewBindings.findChildViewById(rootView, id);
      if (depositsHeader == null) {
        break missingId;
      }

      id = R.id.depositsValue;
      ToolkitTextView depositsValue = ViewBindings.findChildViewById(rootView, id);
      if (depositsValue == null) {
        break missingId;
      }

      id = R.id.divider;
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

      id = R.id.interestHeader;
      ToolkitTextView interestHeader = ViewBindings.findChildViewById(rootView, id);
      if (interestHeader == null) {
        break missingId;
      }

      id = R.id.interestValue;
      ToolkitTextView interestValue = ViewBindings.findChildViewById(rootView, id);
      if (interestValue == null) {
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

      id = R.id.taxLossHarvestingHeader;
      ToolkitTextView taxLossHarvestingHeader = ViewBindings.findChildViewById(rootView, id);
      if (taxLossHarvestingHeader == null) {
        break missingId;
      }

      // The section container is checked between the tax loss harvesting header and title,
      // following id order rather than nesting in the layout.
      id = R.id.taxLossHarvestingSection;
      ConstraintLayout taxLossHarvestingSection = ViewBindings.findChildViewById(rootView, id);
      if (taxLossHarvestingSection == null) {
        break missingId;
      }

      id = R.id.taxLossHarvestingTitle;
      ToolkitTextView taxLossHarvestingTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxLossHarvestingTitle == null) {
        break missingId;
      }

      id = R.id.taxLossHarvestingValue;
      ToolkitTextView taxLossHarvestingValue = ViewBindings.findChildViewById(rootView, id);
      if (taxLossHarvestingValue == null) {
        break missingId;
      }

      // The selector is checked after all the text views that sort before it. A missing selector
      // is reported only if every earlier id resolved.
      id = R.id.timeRangeSelector;
      PillSelectorCarouselView timeRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSelector == null) {
        break missingId;
      }

      id = R.id.tortarixAdvisoryFeeHeader;
      ToolkitTextView tortarixAdvisoryFeeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tortarixAdvisoryFeeHeader == null) {
        break missingId;
      }

      id = R.id.tortarixAdvisoryFeeValue;
      ToolkitTextView tortarixAdvisoryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tortarixAdvisoryFeeValue == null) {
        break missingId;
      }

      id = R.id.withdrawalsHeader;
      ToolkitTextView withdrawalsHeader = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalsHeader == null) {
        break missingId;
      }

      id = R.id.withdrawalsValue;
      ToolkitTextView withdrawalsValue = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalsValue == null) {
        break missingId;
      }

      // Once all twenty-five views are found, the cast to ConstraintLayout is the last check; any
      // other root type throws ClassCastException here.
      return new InvestmentBalanceDetailsBottomSheetBinding((ConstraintLayout) rootView,
          balanceDetailsSection, balanceDetailsTitle, depositsHeader, depositsValue, divider,
          divider2, earningsHeader, earningsValue, interestHeader, interestValue,
          marketChangesHeader, marketChangesValue, netChangeInBalanceHeader, netChangeInBalanceValue,
          netDepositsHeader, netDepositsValue, taxLossHarvestingHeader, taxLossHarvestingSection,
          taxLossHarvestingTitle, taxLossHarvestingValue, timeRangeSelector,
          tortarixAdvisoryFeeHeader, tortarixAdvisoryFeeValue, withdrawalsHeader,
          withdrawalsValue);
    }
    // Reached only through a break, with id set to the view that failed. getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as an unchecked NullPointerException. Callers that want to handle
    // it must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
