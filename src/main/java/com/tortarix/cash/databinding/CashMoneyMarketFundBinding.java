/*
 * Binds the money-market layout to its root LinearLayout and two buttons. inflate builds the tree
 * from cash_money_market_fund and passes the root to bind. bind finds both buttons by id or throws
 * with the name of the first one missing.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.cash.R;

public final class CashMoneyMarketFundBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout so that getRoot returns that type; bind casts the root to it,
   * so any other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView moneyMarketContinue;

  @NonNull
  public final ToolkitButtonView moneyMarketLearnMore;

  private CashMoneyMarketFundBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView moneyMarketContinue,
      @NonNull ToolkitButtonView moneyMarketLearnMore) {
    this.rootView = rootView;
    this.moneyMarketContinue = moneyMarketContinue;
    this.moneyMarketLearnMore = moneyMarketLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashMoneyMarketFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashMoneyMarketFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, it is added in
    // the next step and must not be null.
    View root = inflater.inflate(R.layout.cash_money_market_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashMoneyMarketFundBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    // Example: if only moneyMarketLearnMore is missing, the first lookup succeeds, id moves on to
    // R.id.moneyMarketLearnMore, and that name appears in the error.
    missingId: {
      id = R.id.moneyMarketContinue;
      ToolkitButtonView moneyMarketContinue = ViewBindings.findChildViewById(rootView, id);
      if (moneyMarketContinue == null) {
        break missingId;
      }

      id = R.id.moneyMarketLearnMore;
      ToolkitButtonView moneyMarketLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (moneyMarketLearnMore == null) {
        break missingId;
      }

      // Reached only when both buttons were found.
      return new CashMoneyMarketFundBinding((LinearLayout) rootView, moneyMarketContinue,
          moneyMarketLearnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
