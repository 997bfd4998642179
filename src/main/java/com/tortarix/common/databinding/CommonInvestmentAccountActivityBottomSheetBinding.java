/*
 * Gives typed access to the views of the investment account activity bottom sheet: title,
 * transaction amount, date and date header, details text, a trade-info list inside a trading-info
 * section, and three divider views. inflate builds the tree from
 * R.layout.common_investment_account_activity_bottom_sheet and passes it to bind. bind looks up
 * each of the ten child IDs in turn and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonInvestmentAccountActivityBottomSheetBinding implements ViewBinding {
  /**
   * The bottom sheet's root ConstraintLayout; unlike the other fields it is not looked up by ID,
   * and bind requires the passed view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView activityTitle;

  @NonNull
  public final ToolkitListView activityTradeInfo;

  @NonNull
  public final View activityTradeInfoDivider;

  @NonNull
  public final LinearLayout activityTradingInfoSection;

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
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private CommonInvestmentAccountActivityBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView activityTitle, @NonNull ToolkitListView activityTradeInfo,
      @NonNull View activityTradeInfoDivider, @NonNull LinearLayout activityTradingInfoSection,
      @NonNull ToolkitTextView activityTransactionAmount,
      @NonNull ToolkitTextView activityTransactionDate,
      @NonNull ToolkitTextView activityTransactionDateHeader,
      @NonNull ToolkitTextView activityTransactionDetails, @NonNull View divider,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.activityTradeInfo = activityTradeInfo;
    this.activityTradeInfoDivider = activityTradeInfoDivider;
    this.activityTradingInfoSection = activityTradingInfoSection;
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
  public static CommonInvestmentAccountActivityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the sheet is created detached and the caller decides where to
    // add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInvestmentAccountActivityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the sheet's root, not the parent; adding to
    // the parent happens only in the branch below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_investment_account_activity_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInvestmentAccountActivityBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block with id left at the failing ID, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.activityTitle;
      // findChildViewById walks rootView's descendants; if rootView is not a ViewGroup it finds
      // nothing, so this first lookup fails and activityTitle is reported missing.
      ToolkitTextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.activityTradeInfo;
      ToolkitListView activityTradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityTradeInfo == null) {
        break missingId;
      }

      id = R.id.activityTradeInfoDivider;
      View activityTradeInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityTradeInfoDivider == null) {
        break missingId;
      }

      id = R.id.activityTradingInfoSection;
      LinearLayout activityTradingInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (activityTradingInfoSection == null) {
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

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed; a root of another type then
      // fails with ClassCastException.
      return new CommonInvestmentAccountActivityBottomSheetBinding((ConstraintLayout) rootView,
          activityTitle, activityTradeInfo, activityTradeInfoDivider, activityTradingInfoSection,
          activityTransactionAmount, activityTransactionDate, activityTransactionDateHeader,
          activityTransactionDetails, divider, divider2);
    }
    // Example: if divider2 is absent, all other lookups pass, id equals R.id.divider2, and the
    // message ends with id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
