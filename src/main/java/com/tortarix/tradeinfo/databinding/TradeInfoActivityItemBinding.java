/*
 * Gives typed access to the five TextViews of the trade_info_activity_item layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind, which looks up
 * each child by id and passes them to the private constructor. bind can also be called on a view
 * inflated elsewhere. The fields are set once and never change.
 */
package com.tortarix.tradeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.tradeinfo.R;

public final class TradeInfoActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView transactionType;

  private TradeInfoActivityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull TextView quantity, @NonNull TextView symbol, @NonNull TextView totalValue,
      @NonNull TextView transactionType) {
    this.rootView = rootView;
    this.price = price;
    this.quantity = quantity;
    this.symbol = symbol;
    this.totalValue = totalValue;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeInfoActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeInfoActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, and passing parent here still lets the inflater
    // take layout params from it. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.trade_info_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeInfoActivityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order price, quantity, symbol, totalValue, transactionType. So if both
    // symbol and transactionType are missing, id ends as R.id.symbol and the message names symbol.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new TradeInfoActivityItemBinding((LinearLayout) rootView, price, quantity, symbol,
          totalValue, transactionType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
