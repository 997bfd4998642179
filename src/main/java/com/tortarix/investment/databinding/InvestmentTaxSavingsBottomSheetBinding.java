/*
 * Binds the investment_tax_savings_bottom_sheet layout, whose root is a LinearLayout, to a button,
 * four text views and a PillSelectorCarouselView. inflate creates the view tree and passes it to
 * bind. bind looks up all six children in a fixed order and returns a binding only when every one
 * is found. On the first null result, the pending ID is turned into its resource name and thrown
 * as a NullPointerException, so callers never get a binding with an empty field.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselView;

public final class InvestmentTaxSavingsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView calculationExplanation;

  @NonNull
  public final ToolkitTextView estimatedTaxSavings;

  @NonNull
  public final ToolkitTextView estimatedTaxSavingsValue;

  @NonNull
  public final ToolkitTextView feesPaid;

  @NonNull
  public final ToolkitTextView feesPaidValue;

  /**
   * Typed as a PillSelectorCarouselView, so bind's lookup throws a ClassCastException if the view
   * with this ID is a different class.
   */
  @NonNull
  public final PillSelectorCarouselView timeRangeSelector;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private InvestmentTaxSavingsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView calculationExplanation,
      @NonNull ToolkitTextView estimatedTaxSavings,
      @NonNull ToolkitTextView estimatedTaxSavingsValue, @NonNull ToolkitTextView feesPaid,
      @NonNull ToolkitTextView feesPaidValue,
      @NonNull PillSelectorCarouselView timeRangeSelector) {
    this.rootView = rootView;
    this.calculationExplanation = calculationExplanation;
    this.estimatedTaxSavings = estimatedTaxSavings;
    this.estimatedTaxSavingsValue = estimatedTaxSavingsValue;
    this.feesPaid = feesPaid;
    this.feesPaidValue = feesPaidValue;
    this.timeRangeSelector = timeRangeSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentTaxSavingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentTaxSavingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the call returns this layout's root, not the parent. With attachToParent
    // true the parent is required, since addView is called on it directly.
    View root = inflater.inflate(R.layout.investment_tax_savings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is used both as the place to search and as the binding's root. Unlike the
   * LoadingLayout bindings, no field refers back to it apart from getRoot.
   */
  @NonNull
  public static InvestmentTaxSavingsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calculationExplanation;
      ToolkitButtonView calculationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (calculationExplanation == null) {
        break missingId;
      }

      id = R.id.estimatedTaxSavings;
      ToolkitTextView estimatedTaxSavings = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxSavings == null) {
        break missingId;
      }

      id = R.id.estimatedTaxSavingsValue;
      ToolkitTextView estimatedTaxSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxSavingsValue == null) {
        break missingId;
      }

      id = R.id.feesPaid;
      ToolkitTextView feesPaid = ViewBindings.findChildViewById(rootView, id);
      if (feesPaid == null) {
        break missingId;
      }

      id = R.id.feesPaidValue;
      ToolkitTextView feesPaidValue = ViewBindings.findChildViewById(rootView, id);
      if (feesPaidValue == null) {
        break missingId;
      }

      // This is the last check; if it passes, id is no longer read and the constructor below runs.
      id = R.id.timeRangeSelector;
      PillSelectorCarouselView timeRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSelector == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if the layout's top view
      // is any other type.
      return new InvestmentTaxSavingsBottomSheetBinding((LinearLayout) rootView,
          calculationExplanation, estimatedTaxSavings, estimatedTaxSavingsValue, feesPaid,
          feesPaidValue, timeRangeSelector);
    }
    // Builds a message such as "Missing required view with ID: " followed by package:id/feesPaid
    // when feesPaid is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
