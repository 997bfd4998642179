/*
 * Works like the other bindings, but for a layout that holds a single list view under a
 * FrameLayout root. inflate builds the tree, and bind finds the list by id and either wraps it or
 * throws with the missing id. Callers reach the list through allTransactionRecyclerView and the
 * container through getRoot.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.cash.R;

/**
 * A view binding class for the cash_transactions.xml layout file.
 */
public final class CashTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitListView allTransactionRecyclerView;

  private CashTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitListView allTransactionRecyclerView) {
    this.rootView = rootView;
    this.allTransactionRecyclerView = allTransactionRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added to it afterwards, only
    // when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.cash_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allTransactionRecyclerView;
      ToolkitListView allTransactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allTransactionRecyclerView == null) {
        break missingId;
      }

      // Because of the cast, bind accepts only a FrameLayout root; any other root type throws
      // ClassCastException.
      return new CashTransactionsBinding((FrameLayout) rootView, allTransactionRecyclerView);
    }
    // Reached only when the list view is absent, so id here is always
    // R.id.allTransactionRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
