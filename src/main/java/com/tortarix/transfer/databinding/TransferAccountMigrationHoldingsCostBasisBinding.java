/*
 * Binds the cost basis section of migration holdings: a LinearLayout root with a costBasisMessage
 * text view and a costBasisMore text view. bind looks up both ids in that order and either returns
 * a binding with both set or throws, naming the first id it did not find.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;

public final class TransferAccountMigrationHoldingsCostBasisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costBasisMessage;

  @NonNull
  public final TextView costBasisMore;

  private TransferAccountMigrationHoldingsCostBasisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costBasisMessage, @NonNull TextView costBasisMore) {
    this.rootView = rootView;
    this.costBasisMessage = costBasisMessage;
    this.costBasisMore = costBasisMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountMigrationHoldingsCostBasisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountMigrationHoldingsCostBasisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation plus a manual addView; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.transfer_account_migration_holdings_cost_basis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountMigrationHoldingsCostBasisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If costBasisMessage exists but costBasisMore does not, the block breaks with id equal to
    // R.id.costBasisMore, and that name reaches the message.
    missingId: {
      id = R.id.costBasisMessage;
      TextView costBasisMessage = ViewBindings.findChildViewById(rootView, id);
      if (costBasisMessage == null) {
        break missingId;
      }

      id = R.id.costBasisMore;
      TextView costBasisMore = ViewBindings.findChildViewById(rootView, id);
      if (costBasisMore == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the layout's top view, else ClassCastException.
      return new TransferAccountMigrationHoldingsCostBasisBinding((LinearLayout) rootView,
          costBasisMessage, costBasisMore);
    }
    // Reached only by a break; getResourceName gives the package:id/name form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
