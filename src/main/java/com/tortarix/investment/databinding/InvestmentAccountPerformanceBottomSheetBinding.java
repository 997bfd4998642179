/*
 * Binds the investment_account_performance_bottom_sheet layout, a LinearLayout root holding a time
 * range selector and labelled return and dividend values. Every inflate path ends in bind, which
 * checks the seven required children in declaration order. The first child it does not find
 * produces a NullPointerException carrying that view's resource name. The resulting object only
 * holds the view references and has no behaviour of its own.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.ui.toolkit.unofficial.carousel.PillSelectorCarouselView;

public final class InvestmentAccountPerformanceBottomSheetBinding implements ViewBinding {
  /**
   * Unlike the LoadingLayout-rooted bindings, the root has no public field of its own and is
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView dividendsEarned;

  @NonNull
  public final ToolkitTextView dividendsEarnedValue;

  @NonNull
  public final ToolkitTextView moneyWeightedReturn;

  @NonNull
  public final ReturnIndicator moneyWeightedReturnValue;

  /**
   * Typed as PillSelectorCarouselView, so a layout that puts a different view type under this id
   * fails when the found view is assigned to this type.
   */
  @NonNull
  public final PillSelectorCarouselView timeRangeSelector;

  @NonNull
  public final ToolkitTextView timeWeightedReturn;

  @NonNull
  public final ReturnIndicator timeWeightedReturnValue;

  /**
   * Private, and called only after all seven lookups have succeeded, so none of the fields can be
   * null.
   */
  private InvestmentAccountPerformanceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView dividendsEarned, @NonNull ToolkitTextView dividendsEarnedValue,
      @NonNull ToolkitTextView moneyWeightedReturn,
      @NonNull ReturnIndicator moneyWeightedReturnValue,
      @NonNull PillSelectorCarouselView timeRangeSelector,
      @NonNull ToolkitTextView timeWeightedReturn,
      @NonNull ReturnIndicator timeWeightedReturnValue) {
    this.rootView = rootView;
    this.dividendsEarned = dividendsEarned;
    this.dividendsEarnedValue = dividendsEarnedValue;
    this.moneyWeightedReturn = moneyWeightedReturn;
    this.moneyWeightedReturnValue = moneyWeightedReturnValue;
    this.timeRangeSelector = timeRangeSelector;
    this.timeWeightedReturn = timeWeightedReturn;
    this.timeWeightedReturnValue = timeWeightedReturnValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAccountPerformanceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAccountPerformanceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so attaching happens through addView
    // below, and only when requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.investment_account_performance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAccountPerformanceBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If, say, dividendsEarned and dividendsEarnedValue exist
      // but moneyWeightedReturn does not, the third check breaks out with id equal to
      // R.id.moneyWeightedReturn.
      id = R.id.dividendsEarned;
      ToolkitTextView dividendsEarned = ViewBindings.findChildViewById(rootView, id);
      if (dividendsEarned == null) {
        break missingId;
      }

      id = R.id.dividendsEarnedValue;
      ToolkitTextView dividendsEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (dividendsEarnedValue == null) {
        break missingId;
      }

      id = R.id.moneyWeightedReturn;
      ToolkitTextView moneyWeightedReturn = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedReturn == null) {
        break missingId;
      }

      id = R.id.moneyWeightedReturnValue;
      // moneyWeightedReturnValue and timeWeightedReturnValue are ReturnIndicator views, separate
      // from the ToolkitTextView labels found under the ids without the Value suffix.
      ReturnIndicator moneyWeightedReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedReturnValue == null) {
        break missingId;
      }

      id = R.id.timeRangeSelector;
      PillSelectorCarouselView timeRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeSelector == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturn;
      ToolkitTextView timeWeightedReturn = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturn == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturnValue;
      ReturnIndicator timeWeightedReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturnValue == null) {
        break missingId;
      }

      // The root's type is checked only here, after all lookups: a root that is not a LinearLayout
      // throws ClassCastException even though every child was found.
      return new InvestmentAccountPerformanceBottomSheetBinding((LinearLayout) rootView,
          dividendsEarned, dividendsEarnedValue, moneyWeightedReturn, moneyWeightedReturnValue,
          timeRangeSelector, timeWeightedReturn, timeWeightedReturnValue);
    }
    // Only reached through a break, so id always names a lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
