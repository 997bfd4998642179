/*
 * Binds the market-value bottom sheet to typed fields of one immutable object: a notice view, the
 * rows and values of a market-value breakdown, and three title-and-description text pairs. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind looks up all
 * twenty-two required views by id beneath that root, in a fixed order, and passes them with the
 * root to the private constructor. If any lookup returns null, no object is created and a
 * NullPointerException names the first missing id, so every field of a returned binding is
 * non-null.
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

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBondLadderMarketValueBottomSheetBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts whatever view it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind rejects the layout if this notice view is absent, so code that toggles it never has to
   * test it for null.
   */
  @NonNull
  public final ToolkitNoticeView incalculableInterestNotice;

  /**
   * First of four title and value text pairs in the earnings breakdown: advisory fee, interest
   * received, pending interest and primary. Each title and each value is a separate required
   * lookup, so dropping any one from the layout makes bind throw.
   */
  @NonNull
  public final ToolkitTextView marketValueBreakdownEarningsAdvisoryFeeTitle;

  @NonNull
  public final ToolkitTextView marketValueBreakdownEarningsAdvisoryFeeValue;

  @NonNull
  public final ToolkitTextView marketValueBreakdownEarningsInterestReceivedTitle;

  @NonNull
  public final ToolkitTextView marketValueBreakdownEarningsInterestReceivedValue;

  @NonNull
  public final ToolkitTextView marketValueBreakdownEarningsPendingInterestTitle;

  @NonNull
  public final ToolkitTextView marketValueBreakdownEarningsPendingInterestValue;

  @NonNull
  public final ToolkitTextView marketValueBreakdownEarningsPrimaryTitle;

  @NonNull
  public final ToolkitTextView marketValueBreakdownEarningsPrimaryValue;

  /**
   * The only ConstraintLayout-typed field. The view with this id must really be a
   * ConstraintLayout: the generic lookup result is cast on assignment in bind, and a different
   * view class fails there with ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ConstraintLayout marketValueBreakdownEarningsRow;

  /**
   * The market price change, net deposit and total market value rows are bound as LinearLayouts
   * apart from the text views inside them, so a whole row can be handled as one view separately
   * from its value text.
   */
  @NonNull
  public final LinearLayout marketValueBreakdownMarketPriceChangesRow;

  @NonNull
  public final ToolkitTextView marketValueBreakdownMarketPriceChangesValue;

  @NonNull
  public final LinearLayout marketValueBreakdownNetDepositsRow;

  @NonNull
  public final ToolkitTextView marketValueBreakdownNetDepositsValue;

  @NonNull
  public final LinearLayout marketValueBreakdownTotalMarketValueRow;

  @NonNull
  public final ToolkitTextView marketValueBreakdownTotalMarketValueValue;

  /**
   * Title and description text views for three sections follow: market value, price fluctuation,
   * and withdrawing principal and interest. Each view is found by its own id.
   */
  @NonNull
  public final ToolkitTextView marketValueDescription;

  @NonNull
  public final ToolkitTextView marketValueTitle;

  @NonNull
  public final ToolkitTextView priceFluctuationDescription;

  @NonNull
  public final ToolkitTextView priceFluctuationTitle;

  @NonNull
  public final ToolkitTextView withdrawPrincipalAndInterestDescription;

  @NonNull
  public final ToolkitTextView withdrawPrincipalAndInterestTitle;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. The parameter list
   * follows field order; swapping two same-typed arguments in the call would still compile while
   * binding the wrong views.
   */
  private InvestmentBondLadderMarketValueBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitNoticeView incalculableInterestNotice,
      @NonNull ToolkitTextView marketValueBreakdownEarningsAdvisoryFeeTitle,
      @NonNull ToolkitTextView marketValueBreakdownEarningsAdvisoryFeeValue,
      @NonNull ToolkitTextView marketValueBreakdownEarningsInterestReceivedTitle,
      @NonNull ToolkitTextView marketValueBreakdownEarningsInterestReceivedValue,
      @NonNull ToolkitTextView marketValueBreakdownEarningsPendingInterestTitle,
      @NonNull ToolkitTextView marketValueBreakdownEarningsPendingInterestValue,
      @NonNull ToolkitTextView marketValueBreakdownEarningsPrimaryTitle,
      @NonNull ToolkitTextView marketValueBreakdownEarningsPrimaryValue,
      @NonNull ConstraintLayout marketValueBreakdownEarningsRow,
      @NonNull LinearLayout marketValueBreakdownMarketPriceChangesRow,
      @NonNull ToolkitTextView marketValueBreakdownMarketPriceChangesValue,
      @NonNull LinearLayout marketValueBreakdownNetDepositsRow,
      @NonNull ToolkitTextView marketValueBreakdownNetDepositsValue,
      @NonNull LinearLayout marketValueBreakdownTotalMarketValueRow,
      @NonNull ToolkitTextView marketValueBreakdownTotalMarketValueValue,
      @NonNull ToolkitTextView marketValueDescription, @NonNull ToolkitTextView marketValueTitle,
      @NonNull ToolkitTextView priceFluctuationDescription,
      @NonNull ToolkitTextView priceFluctuationTitle,
      @NonNull ToolkitTextView withdrawPrincipalAndInterestDescription,
      @NonNull ToolkitTextView withdrawPrincipalAndInterestTitle) {
    this.rootView = rootView;
    this.incalculableInterestNotice = incalculableInterestNotice;
    this.marketValueBreakdownEarningsAdvisoryFeeTitle = marketValueBreakdownEarningsAdvisoryFeeTitle;
    this.marketValueBreakdownEarningsAdvisoryFeeValue = marketValueBreakdownEarningsAdvisoryFeeValue;
    this.marketValueBreakdownEarningsInterestReceivedTitle = marketValueBreakdownEarningsInterestReceivedTitle;
    this.marketValueBreakdownEarningsInterestReceivedValue = marketValueBreakdownEarningsInterestReceivedValue;
    this.marketValueBreakdownEarningsPendingInterestTitle = marketValueBreakdownEarningsPendingInterestTitle;
    this.marketValueBreakdownEarningsPendingInterestValue = marketValueBreakdownEarningsPendingInterestValue;
    this.marketValueBreakdownEarningsPrimaryTitle = marketValueBreakdownEarningsPrimaryTitle;
    this.marketValueBreakdownEarningsPrimaryValue = marketValueBreakdownEarningsPrimaryValue;
    this.marketValueBreakdownEarningsRow = marketValueBreakdownEarningsRow;
    this.marketValueBreakdownMarketPriceChangesRow = marketValueBreakdownMarketPriceChangesRow;
    this.marketValueBreakdownMarketPriceChangesValue = marketValueBreakdownMarketPriceChangesValue;
    this.marketValueBreakdownNetDepositsRow = marketValueBreakdownNetDepositsRow;
    this.marketValueBreakdownNetDepositsValue = marketValueBreakdownNetDepositsValue;
    this.marketValueBreakdownTotalMarketValueRow = marketValueBreakdownTotalMarketValueRow;
    this.marketValueBreakdownTotalMarketValueValue = marketValueBreakdownTotalMarketValueValue;
    this.marketValueDescription = marketValueDescription;
    this.marketValueTitle = marketValueTitle;
    this.priceFluctuationDescription = priceFluctuationDescription;
    this.priceFluctuationTitle = priceFluctuationTitle;
    this.withdrawPrincipalAndInterestDescription = withdrawPrincipalAndInterestDescription;
    this.withdrawPrincipalAndInterestTitle = withdrawPrincipalAndInterestTitle;
  }

  /**
   * Returns the same LinearLayout on every call: the view that inflate produced or that was passed
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params and the view is
   * attached nowhere.
   */
  @NonNull
  public static InvestmentBondLadderMarketValueBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondLadderMarketValueBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the sheet's own root rather than the
    // parent. The parent still supplies layout params, and attaching happens in the next step only
    // when asked.
    View root = inflater.inflate(R.layout.investment_bond_ladder_market_value_bottom_sheet, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing-view exception leaves an already attached root in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static InvestmentBondLadderMarketValueBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the id reported is the first missing one in that order. If
    // marketValueTitle and withdrawPrincipalAndInterestTitle are both absent, bind stops at
    // marketValueTitle and never reaches the second.
    missingId: {
      id = R.id.incalculableInterestNotice;
      ToolkitNoticeView incalculableInterestNotice = ViewBindings.findChildViewById(rootView, id);
      if (incalculableInterestNotice == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownEarningsAdvisoryFeeTitle;
      ToolkitTextView marketValueBreakdownEarningsAdvisoryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownEarningsAdvisoryFeeTitle == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownEarningsAdvisoryFeeValue;
      ToolkitTextView marketValueBreakdownEarningsAdvisoryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownEarningsAdvisoryFeeValue == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownEarningsInterestReceivedTitle;
      ToolkitTextView marketValueBreakdownEarningsInterestReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownEarningsInterestReceivedTitle == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownEarningsInterestReceivedValue;
      ToolkitTextView marketValueBreakdownEarningsInterestReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownEarningsInterestReceivedValue == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownEarningsPendingInterestTitle;
      ToolkitTextView marketValueBreakdownEarningsPendingInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownEarningsPendingInterestTitle == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownEarningsPendingInterestValue;
      ToolkitTextView marketValueBreakdownEarningsPendingInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownEarningsPendingInterestValue == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownEarningsPrimaryTitle;
      ToolkitTextView marketValueBreakdownEarningsPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownEarningsPrimaryTitle == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownEarningsPrimaryValue;
      ToolkitTextView marketValueBreakdownEarningsPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownEarningsPrimaryValue == null) {
        break missingId;
      }

      // Assigning to a ConstraintLayout local casts the generic result, so a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      id = R.id.marketValueBreakdownEarningsRow;
      ConstraintLayout marketValueBreakdownEarningsRow = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownEarningsRow == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownMarketPriceChangesRow;
      LinearLayout marketValueBreakdownMarketPriceChangesRow = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownMarketPriceChangesRow == null) {
        break missingId;
      }

      // Looked up under the whole root, not inside its row, so the lookup does not depend on which
      // row contains this view.
      id = R.id.marketValueBreakdownMarketPriceChangesValue;
      ToolkitTextView marketValueBreakdownMarketPriceChangesValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownMarketPriceChangesValue == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownNetDepositsRow;
      LinearLayout marketValueBreakdownNetDepositsRow = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownNetDepositsRow == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownNetDepositsValue;
      ToolkitTextView marketValueBreakdownNetDepositsValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownNetDepositsValue == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownTotalMarketValueRow;
      LinearLayout marketValueBreakdownTotalMarketValueRow = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownTotalMarketValueRow == null) {
        break missingId;
      }

      id = R.id.marketValueBreakdownTotalMarketValueValue;
      ToolkitTextView marketValueBreakdownTotalMarketValueValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValueBreakdownTotalMarketValueValue == null) {
        break missingId;
      }

      id = R.id.marketValueDescription;
      ToolkitTextView marketValueDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketValueDescription == null) {
        break missingId;
      }

      id = R.id.marketValueTitle;
      ToolkitTextView marketValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketValueTitle == null) {
        break missingId;
      }

      id = R.id.priceFluctuationDescription;
      ToolkitTextView priceFluctuationDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceFluctuationDescription == null) {
        break missingId;
      }

      id = R.id.priceFluctuationTitle;
      ToolkitTextView priceFluctuationTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceFluctuationTitle == null) {
        break missingId;
      }

      id = R.id.withdrawPrincipalAndInterestDescription;
      ToolkitTextView withdrawPrincipalAndInterestDescription = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPrincipalAndInterestDescription == null) {
        break missingId;
      }

      id = R.id.withdrawPrincipalAndInterestTitle;
      ToolkitTextView withdrawPrincipalAndInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawPrincipalAndInterestTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new InvestmentBondLadderMarketValueBottomSheetBinding((LinearLayout) rootView,
          incalculableInterestNotice, marketValueBreakdownEarningsAdvisoryFeeTitle,
          marketValueBreakdownEarningsAdvisoryFeeValue,
          marketValueBreakdownEarningsInterestReceivedTitle,
          marketValueBreakdownEarningsInterestReceivedValue,
          marketValueBreakdownEarningsPendingInterestTitle,
          marketValueBreakdownEarningsPendingInterestValue,
          marketValueBreakdownEarningsPrimaryTitle, marketValueBreakdownEarningsPrimaryValue,
          marketValueBreakdownEarningsRow, marketValueBreakdownMarketPriceChangesRow,
          marketValueBreakdownMarketPriceChangesValue, marketValueBreakdownNetDepositsRow,
          marketValueBreakdownNetDepositsValue, marketValueBreakdownTotalMarketValueRow,
          marketValueBreakdownTotalMarketValueValue, marketValueDescription, marketValueTitle,
          priceFluctuationDescription, priceFluctuationTitle,
          withdrawPrincipalAndInterestDescription, withdrawPrincipalAndInterestTitle);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource or state exception, is what callers see for a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
