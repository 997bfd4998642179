/*
 * Gives typed access to the cash_account_toolkit_list layout: a LinearLayout root holding
 * noActivitiesYet, seeAllSimpleTransactions and transactionRecyclerView. The inflate overloads
 * create the tree and pass it to bind, which checks these three ids in that order. If one is
 * absent, bind throws naming the first missing id before any instance is built.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.composeui.wrapped.ToolkitMoreInfo;
import com.tortarix.cash.R;

public final class CashAccountToolkitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noActivitiesYet;

  @NonNull
  public final ToolkitMoreInfo seeAllSimpleTransactions;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  private CashAccountToolkitListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noActivitiesYet,
      @NonNull ToolkitMoreInfo seeAllSimpleTransactions,
      @NonNull RecyclerView transactionRecyclerView) {
    this.rootView = rootView;
    this.noActivitiesYet = noActivitiesYet;
    this.seeAllSimpleTransactions = seeAllSimpleTransactions;
    this.transactionRecyclerView = transactionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAccountToolkitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAccountToolkitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so root stays the inflated layout root; parent only lends
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.cash_account_toolkit_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAccountToolkitListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If noActivitiesYet resolves but seeAllSimpleTransactions does not, id is
    // R.id.seeAllSimpleTransactions at the break and transactionRecyclerView is never looked up.
    missingId: {
      id = R.id.noActivitiesYet;
      LinearLayout noActivitiesYet = ViewBindings.findChildViewById(rootView, id);
      if (noActivitiesYet == null) {
        break missingId;
      }

      id = R.id.seeAllSimpleTransactions;
      ToolkitMoreInfo seeAllSimpleTransactions = ViewBindings.findChildViewById(rootView, id);
      if (seeAllSimpleTransactions == null) {
        break missingId;
      }

      id = R.id.transactionRecyclerView;
      RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new CashAccountToolkitListBinding((LinearLayout) rootView, noActivitiesYet,
          seeAllSimpleTransactions, transactionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
