/*
 * Binds the cash_debit_account_state_card layout: a LoadingLayout root holding one required child,
 * debitAccountStateView. inflate creates the layout and calls bind. bind fails with a
 * NullPointerException naming that id if the child is absent, and otherwise reuses the root as the
 * loadingLayout field.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.cash.R;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.views.LoadingLayout;

public final class CashDebitAccountStateCardBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitCardContentView debitAccountStateView;

  /**
   * The root itself, filled by a cast in bind, so it equals getRoot().
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private CashDebitAccountStateCardBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitCardContentView debitAccountStateView, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.debitAccountStateView = debitAccountStateView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDebitAccountStateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the card unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDebitAccountStateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only in the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cash_debit_account_state_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDebitAccountStateCardBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the exception is debitAccountStateView.
    missingId: {
      id = R.id.debitAccountStateView;
      ToolkitCardContentView debitAccountStateView = ViewBindings.findChildViewById(rootView, id);
      if (debitAccountStateView == null) {
        break missingId;
      }

      // ClassCastException results if the card's root is not a LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new CashDebitAccountStateCardBinding((LoadingLayout) rootView, debitAccountStateView,
          loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
