/*
 * Binds the promos_cash_drag_assumptions layout to typed fields, giving callers direct references
 * to its seven child views. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order and calls the private constructor only once every lookup has succeeded.
 * The layout root has to be a LoadingLayout, and it is reachable both through getRoot and through
 * the loadingLayout field, which hold the same object. When a child is absent, bind throws a
 * NullPointerException naming that resource instead of returning a binding with a null field.
 */
package com.tortarix.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.promos.R;
import com.tortarix.views.LoadingLayout;

public final class PromosCashDragAssumptionsBinding implements ViewBinding {
  /**
   * Typed as LoadingLayout because bind casts the root to it, so getRoot hands callers that type
   * without a further cast.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView assumptionsCashBalance;

  @NonNull
  public final ToolkitTextView assumptionsEmergencyFund;

  @NonNull
  public final ToolkitTextView assumptionsFiguringOutBody;

  @NonNull
  public final ToolkitButtonView assumptionsLearnMore;

  @NonNull
  public final ToolkitTextView assumptionsRemainingCash;

  @NonNull
  public final ToolkitTextView assumptionsTitle;

  @NonNull
  public final ToolkitBottomButtonsView cashDragAssumptionsBottomButtons;

  /**
   * Holds the same reference as rootView, because bind passes the one root view for both. Either
   * name reaches the same layout.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private PromosCashDragAssumptionsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView assumptionsCashBalance,
      @NonNull ToolkitTextView assumptionsEmergencyFund,
      @NonNull ToolkitTextView assumptionsFiguringOutBody,
      @NonNull ToolkitButtonView assumptionsLearnMore,
      @NonNull ToolkitTextView assumptionsRemainingCash,
      @NonNull ToolkitTextView assumptionsTitle,
      @NonNull ToolkitBottomButtonsView cashDragAssumptionsBottomButtons,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.assumptionsCashBalance = assumptionsCashBalance;
    this.assumptionsEmergencyFund = assumptionsEmergencyFund;
    this.assumptionsFiguringOutBody = assumptionsFiguringOutBody;
    this.assumptionsLearnMore = assumptionsLearnMore;
    this.assumptionsRemainingCash = assumptionsRemainingCash;
    this.assumptionsTitle = assumptionsTitle;
    this.cashDragAssumptionsBottomButtons = cashDragAssumptionsBottomButtons;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static PromosCashDragAssumptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromosCashDragAssumptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent only supplies LayoutParams, the inflater
    // returns the layout's own root rather than the parent, and addView below does the attaching.
    View root = inflater.inflate(R.layout.promos_cash_drag_assumptions, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromosCashDragAssumptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. If the cash balance and the title were both missing, only the
      // cash balance id would reach the exception.
      id = R.id.assumptions_cash_balance;
      ToolkitTextView assumptionsCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (assumptionsCashBalance == null) {
        break missingId;
      }

      id = R.id.assumptions_emergency_fund;
      ToolkitTextView assumptionsEmergencyFund = ViewBindings.findChildViewById(rootView, id);
      if (assumptionsEmergencyFund == null) {
        break missingId;
      }

      id = R.id.assumptions_figuring_out_body;
      ToolkitTextView assumptionsFiguringOutBody = ViewBindings.findChildViewById(rootView, id);
      if (assumptionsFiguringOutBody == null) {
        break missingId;
      }

      id = R.id.assumptions_learn_more;
      ToolkitButtonView assumptionsLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (assumptionsLearnMore == null) {
        break missingId;
      }

      id = R.id.assumptions_remaining_cash;
      ToolkitTextView assumptionsRemainingCash = ViewBindings.findChildViewById(rootView, id);
      if (assumptionsRemainingCash == null) {
        break missingId;
      }

      id = R.id.assumptions_title;
      ToolkitTextView assumptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (assumptionsTitle == null) {
        break missingId;
      }

      id = R.id.cash_drag_assumptions_bottom_buttons;
      ToolkitBottomButtonsView cashDragAssumptionsBottomButtons =
          ViewBindings.findChildViewById(rootView, id);
      if (cashDragAssumptionsBottomButtons == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the layout is not a LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new PromosCashDragAssumptionsBinding((LoadingLayout) rootView,
          assumptionsCashBalance, assumptionsEmergencyFund, assumptionsFiguringOutBody,
          assumptionsLearnMore, assumptionsRemainingCash, assumptionsTitle,
          cashDragAssumptionsBottomButtons, loadingLayout);
    }
    // Reached only through a break, when id still holds the id that failed. getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
