/*
 * Exposes the fifteen views of the common_stock_portfolio_investment_or_sale_bottom_sheet layout
 * as typed final fields under a LinearLayout root. These cover a to/from section, a trade info
 * list, a transfer status section with a timeline, a disclosure and a cancel button. Both inflate
 * overloads build the tree and pass its root to bind, which checks every id in a fixed order and
 * throws, naming the first view it could not find. bind constructs the binding only when all
 * fifteen are present, so callers may use each field without null checks.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.ui.toolkit.unofficial.TimelineView;

public final class CommonStockPortfolioInvestmentOrSaleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView cancelButton;

  @NonNull
  public final ToolkitTextView fromHeader;

  @NonNull
  public final ToolkitTextView fromValue;

  /**
   * Bound as a ToolkitTextView, not a ToolkitButtonView, so only text-view members are available
   * through this field.
   */
  @NonNull
  public final ToolkitTextView howWeHandleTradesButton;

  /**
   * Typed as plain View, so callers get only the generic View API; despite the name, bind treats
   * it as required.
   */
  @NonNull
  public final View optionalPaddingAboveList;

  @NonNull
  public final ToolkitTextView settlementDisclosure;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Also a plain View; bind requires it like every other field.
   */
  @NonNull
  public final View toFromDivider;

  @NonNull
  public final ConstraintLayout toFromSection;

  @NonNull
  public final ToolkitTextView toHeader;

  @NonNull
  public final ToolkitTextView toValue;

  @NonNull
  public final ToolkitListView tradeInfoList;

  @NonNull
  public final ToolkitTextView transferStatusHeader;

  @NonNull
  public final LinearLayout transferStatusSection;

  @NonNull
  public final TimelineView transferStepsTimeline;

  /**
   * Private; only bind calls it, after each of the fifteen views has been found.
   */
  private CommonStockPortfolioInvestmentOrSaleBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView cancelButton, @NonNull ToolkitTextView fromHeader,
      @NonNull ToolkitTextView fromValue, @NonNull ToolkitTextView howWeHandleTradesButton,
      @NonNull View optionalPaddingAboveList, @NonNull ToolkitTextView settlementDisclosure,
      @NonNull ToolkitTextView title, @NonNull View toFromDivider,
      @NonNull ConstraintLayout toFromSection, @NonNull ToolkitTextView toHeader,
      @NonNull ToolkitTextView toValue, @NonNull ToolkitListView tradeInfoList,
      @NonNull ToolkitTextView transferStatusHeader, @NonNull LinearLayout transferStatusSection,
      @NonNull TimelineView transferStepsTimeline) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fromHeader = fromHeader;
    this.fromValue = fromValue;
    this.howWeHandleTradesButton = howWeHandleTradesButton;
    this.optionalPaddingAboveList = optionalPaddingAboveList;
    this.settlementDisclosure = settlementDisclosure;
    this.title = title;
    this.toFromDivider = toFromDivider;
    this.toFromSection = toFromSection;
    this.toHeader = toHeader;
    this.toValue = toValue;
    this.tradeInfoList = tradeInfoList;
    this.transferStatusHeader = transferStatusHeader;
    this.transferStatusSection = transferStatusSection;
    this.transferStepsTimeline = transferStepsTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockPortfolioInvestmentOrSaleBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout params are not applied and
    // the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockPortfolioInvestmentOrSaleBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind casts to
    // LinearLayout; getting the parent back instead would not match that cast.
    View root = inflater.inflate(R.layout.common_stock_portfolio_investment_or_sale_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockPortfolioInvestmentOrSaleBottomSheetBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Each failed lookup breaks out with id set to that view's id; because checks run top to
    // bottom, a layout missing both fromValue and tradeInfoList reports only fromValue.
    missingId: {
      id = R.id.cancelButton;
      ToolkitButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fromHeader;
      ToolkitTextView fromHeader = ViewBindings.findChildViewById(rootView, id);
      if (fromHeader == null) {
        break missingId;
      }

      id = R.id.fromValue;
      ToolkitTextView fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      id = R.id.howWeHandleTradesButton;
      ToolkitTextView howWeHandleTradesButton = ViewBindings.findChildViewById(rootView, id);
      if (howWeHandleTradesButton == null) {
        break missingId;
      }

      // Required despite the optional name: a layout without this id makes bind throw, just as for
      // any other view.
      id = R.id.optionalPaddingAboveList;
      View optionalPaddingAboveList = ViewBindings.findChildViewById(rootView, id);
      if (optionalPaddingAboveList == null) {
        break missingId;
      }

      id = R.id.settlementDisclosure;
      ToolkitTextView settlementDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (settlementDisclosure == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toFromDivider;
      View toFromDivider = ViewBindings.findChildViewById(rootView, id);
      if (toFromDivider == null) {
        break missingId;
      }

      id = R.id.toFromSection;
      ConstraintLayout toFromSection = ViewBindings.findChildViewById(rootView, id);
      if (toFromSection == null) {
        break missingId;
      }

      id = R.id.toHeader;
      ToolkitTextView toHeader = ViewBindings.findChildViewById(rootView, id);
      if (toHeader == null) {
        break missingId;
      }

      id = R.id.toValue;
      ToolkitTextView toValue = ViewBindings.findChildViewById(rootView, id);
      if (toValue == null) {
        break missingId;
      }

      id = R.id.tradeInfoList;
      ToolkitListView tradeInfoList = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfoList == null) {
        break missingId;
      }

      id = R.id.transferStatusHeader;
      ToolkitTextView transferStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusHeader == null) {
        break missingId;
      }

      id = R.id.transferStatusSection;
      LinearLayout transferStatusSection = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusSection == null) {
        break missingId;
      }

      id = R.id.transferStepsTimeline;
      TimelineView transferStepsTimeline = ViewBindings.findChildViewById(rootView, id);
      if (transferStepsTimeline == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CommonStockPortfolioInvestmentOrSaleBottomSheetBinding((LinearLayout) rootView,
          cancelButton, fromHeader, fromValue, howWeHandleTradesButton, optionalPaddingAboveList,
          settlementDisclosure, title, toFromDivider, toFromSection, toHeader, toValue, tradeInfoList,
          transferStatusHeader, transferStatusSection, transferStepsTimeline);
    }
    // Turns the remembered id into a package:id/entry name, for example one ending in
    // id/transferStepsTimeline if only the last lookup failed, and puts it in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
