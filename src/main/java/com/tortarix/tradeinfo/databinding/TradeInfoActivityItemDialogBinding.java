/*
 * Gives typed access to the trade_info_activity_item_dialog layout: five TextViews plus
 * tradeInfoContainer, which is the root LinearLayout itself rather than a child. Both inflate
 * overloads build the view tree and pass it to bind, which finds each TextView by id and hands
 * everything to the private constructor.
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

public final class TradeInfoActivityItemDialogBinding implements ViewBinding {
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

  /**
   * Same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout tradeInfoContainer;

  @NonNull
  public final TextView transactionType;

  private TradeInfoActivityItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView price, @NonNull TextView quantity, @NonNull TextView symbol,
      @NonNull TextView totalValue, @NonNull LinearLayout tradeInfoContainer,
      @NonNull TextView transactionType) {
    this.rootView = rootView;
    this.price = price;
    this.quantity = quantity;
    this.symbol = symbol;
    this.totalValue = totalValue;
    this.tradeInfoContainer = tradeInfoContainer;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeInfoActivityItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeInfoActivityItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching happens in the addView call below.
    // That call throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.trade_info_activity_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeInfoActivityItemDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If price is found but quantity is missing, id still holds R.id.quantity when the break
    // fires, so the exception names quantity.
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

      // Taken from the root itself rather than looked up, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout tradeInfoContainer = (LinearLayout) rootView;

      id = R.id.transactionType;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      return new TradeInfoActivityItemDialogBinding((LinearLayout) rootView, price, quantity,
          symbol, totalValue, tradeInfoContainer, transactionType);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
