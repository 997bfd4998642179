/*
 * Binds the instruments breakdown layout, whose four text views show cost basis, market value,
 * shares and symbol. It has no root of its own. inflate attaches the layout to a required parent
 * and then binds that parent, so getRoot returns the caller's ViewGroup. bind alone can also be
 * called on any view that already contains the four ids.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.investment.R;

public final class InvestmentAssetInstrumentsBreakDownBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received. It is typed View, so bind
   * makes no cast and accepts any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView costBasis;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final TextView shares;

  @NonNull
  public final TextView symbol;

  private InvestmentAssetInstrumentsBreakDownBinding(@NonNull View rootView,
      @NonNull TextView costBasis, @NonNull TextView marketValue, @NonNull TextView shares,
      @NonNull TextView symbol) {
    this.rootView = rootView;
    this.costBasis = costBasis;
    this.marketValue = marketValue;
    this.shares = shares;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetInstrumentsBreakDownBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached on inflation and the parent becomes
    // the binding root. A null parent fails fast with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent and not a separate inflated root.
    inflater.inflate(R.layout.investment_asset_instruments_break_down, parent);
    return bind(parent);
  }

  @NonNull
  public static InvestmentAssetInstrumentsBreakDownBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view so the error can name it.
    int id;
    // The four lookups stop at the first null. If costBasis is present but marketValue is missing,
    // the error names marketValue and shares and symbol are never checked.
    missingId: {
      id = R.id.costBasis;
      TextView costBasis = ViewBindings.findChildViewById(rootView, id);
      if (costBasis == null) {
        break missingId;
      }

      id = R.id.marketValue;
      TextView marketValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.shares;
      TextView shares = ViewBindings.findChildViewById(rootView, id);
      if (shares == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      return new InvestmentAssetInstrumentsBreakDownBinding(rootView, costBasis, marketValue,
          shares, symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
