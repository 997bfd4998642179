/*
 * Binds the cash account balance layout to a holder that exposes its balances list. inflate adds
 * the layout into a required parent and then looks up the list from that parent, while bind works
 * on a view that already exists; both throw a NullPointerException naming the problem.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.cash.R;

public final class CashAccountBalanceDescriptionBinding implements ViewBinding {
  private final View rootView;

  public final ToolkitListView balancesList;

  private CashAccountBalanceDescriptionBinding(View rootView,
      ToolkitListView balancesList) {
    this.rootView = rootView;
    this.balancesList = balancesList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CashAccountBalanceDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected because the layout is inflated into it and the parent then serves
    // as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the layout to it, so the parent becomes the root passed to
    // bind.
    inflater.inflate(R.layout.cash_account_balance_description, parent);
    return bind(parent);
  }

  public static CashAccountBalanceDescriptionBinding bind(View rootView) {
    // Leaves the block when the view is missing so the error below can name its ID.
    int id;
    missingId: {
      id = R.id.balancesList;
      ToolkitListView balancesList = ViewBindings.findChildViewById(rootView, id);
      if (balancesList == null) {
        break missingId;
      }

      return new CashAccountBalanceDescriptionBinding(rootView, balancesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
