/*
 * Binds the nine child views of the investment_bond_ladder_average_yield_bottom_sheet layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and then call bind, and
 * bind also accepts a view tree inflated elsewhere. bind looks the children up by id one after
 * another, in the order they are written. It constructs the binding only when every lookup returns
 * a view, and otherwise throws a NullPointerException carrying the resource name of the first
 * child that was missing.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBondLadderAverageYieldBottomSheetBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView areYieldsGuaranteedDescription;

  @NonNull
  public final ToolkitTextView areYieldsGuaranteedTitle;

  @NonNull
  public final ToolkitTextView averageYieldForAdditionalDeposits;

  @NonNull
  public final ToolkitTextView averageYieldForAdditionalDepositsDescription;

  /**
   * A RelativeLayout container rather than a text view, so its lookup is cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout averageYieldForAdditionalDepositsHeader;

  @NonNull
  public final ToolkitTextView averageYieldForCurrentLadder;

  @NonNull
  public final ToolkitTextView averageYieldForCurrentLadderLabel;

  @NonNull
  public final ToolkitTextView averageYieldTitle;

  /**
   * Typed as ToolkitNoticeView; the lookup only succeeds if the view under this id is of that
   * class.
   */
  @NonNull
  public final ToolkitNoticeView bondLaddersPromotionalNoFeeNotice;

  /**
   * Private, so callers cannot build a binding with unchecked views; bind supplies all nine
   * references after finding them.
   */
  private InvestmentBondLadderAverageYieldBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView areYieldsGuaranteedDescription,
      @NonNull ToolkitTextView areYieldsGuaranteedTitle,
      @NonNull ToolkitTextView averageYieldForAdditionalDeposits,
      @NonNull ToolkitTextView averageYieldForAdditionalDepositsDescription,
      @NonNull RelativeLayout averageYieldForAdditionalDepositsHeader,
      @NonNull ToolkitTextView averageYieldForCurrentLadder,
      @NonNull ToolkitTextView averageYieldForCurrentLadderLabel,
      @NonNull ToolkitTextView averageYieldTitle,
      @NonNull ToolkitNoticeView bondLaddersPromotionalNoFeeNotice) {
    this.rootView = rootView;
    this.areYieldsGuaranteedDescription = areYieldsGuaranteedDescription;
    this.areYieldsGuaranteedTitle = areYieldsGuaranteedTitle;
    this.averageYieldForAdditionalDeposits = averageYieldForAdditionalDeposits;
    this.averageYieldForAdditionalDepositsDescription = averageYieldForAdditionalDepositsDescription;
    this.averageYieldForAdditionalDepositsHeader = averageYieldForAdditionalDepositsHeader;
    this.averageYieldForCurrentLadder = averageYieldForCurrentLadder;
    this.averageYieldForCurrentLadderLabel = averageYieldForCurrentLadderLabel;
    this.averageYieldTitle = averageYieldTitle;
    this.bondLaddersPromotionalNoFeeNotice = bondLaddersPromotionalNoFeeNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBondLadderAverageYieldBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondLadderAverageYieldBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false even when attachToParent is true. The manual addView below attaches it,
    // and bind then gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.investment_bond_ladder_average_yield_bottom_sheet, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondLadderAverageYieldBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      id = R.id.areYieldsGuaranteedDescription;
      // The lookup is cast to the local's type. A view found under this id with a different class
      // throws ClassCastException here, not the missing-view exception.
      ToolkitTextView areYieldsGuaranteedDescription = ViewBindings.findChildViewById(rootView, id);
      if (areYieldsGuaranteedDescription == null) {
        break missingId;
      }

      id = R.id.areYieldsGuaranteedTitle;
      ToolkitTextView areYieldsGuaranteedTitle = ViewBindings.findChildViewById(rootView, id);
      if (areYieldsGuaranteedTitle == null) {
        break missingId;
      }

      id = R.id.averageYieldForAdditionalDeposits;
      ToolkitTextView averageYieldForAdditionalDeposits = ViewBindings.findChildViewById(rootView, id);
      if (averageYieldForAdditionalDeposits == null) {
        break missingId;
      }

      id = R.id.averageYieldForAdditionalDepositsDescription;
      ToolkitTextView averageYieldForAdditionalDepositsDescription = ViewBindings.findChildViewById(rootView, id);
      if (averageYieldForAdditionalDepositsDescription == null) {
        break missingId;
      }

      id = R.id.averageYieldForAdditionalDepositsHeader;
      RelativeLayout averageYieldForAdditionalDepositsHeader = ViewBindings.findChildViewById(rootView, id);
      if (averageYieldForAdditionalDepositsHeader == null) {
        break missingId;
      }

      id = R.id.averageYieldForCurrentLadder;
      ToolkitTextView averageYieldForCurrentLadder = ViewBindings.findChildViewById(rootView, id);
      if (averageYieldForCurrentLadder == null) {
        break missingId;
      }

      id = R.id.averageYieldForCurrentLadderLabel;
      ToolkitTextView averageYieldForCurrentLadderLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageYieldForCurrentLadderLabel == null) {
        break missingId;
      }

      id = R.id.averageYieldTitle;
      ToolkitTextView averageYieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageYieldTitle == null) {
        break missingId;
      }

      // The last of nine lookups, so it is reached only if the eight before it all found their
      // views. When several children are missing, only the earliest in this order is reported.
      id = R.id.bondLaddersPromotionalNoFeeNotice;
      ToolkitNoticeView bondLaddersPromotionalNoFeeNotice = ViewBindings.findChildViewById(rootView, id);
      if (bondLaddersPromotionalNoFeeNotice == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so missing children are reported
      // before a root that is not a LinearLayout would fail the cast.
      return new InvestmentBondLadderAverageYieldBottomSheetBinding((LinearLayout) rootView,
          areYieldsGuaranteedDescription, areYieldsGuaranteedTitle,
          averageYieldForAdditionalDeposits, averageYieldForAdditionalDepositsDescription,
          averageYieldForAdditionalDepositsHeader, averageYieldForCurrentLadder,
          averageYieldForCurrentLadderLabel, averageYieldTitle, bondLaddersPromotionalNoFeeNotice);
    }
    // For example, if the first eight lookups succeed and bondLaddersPromotionalNoFeeNotice is
    // absent, id holds R.id.bondLaddersPromotionalNoFeeNotice and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
