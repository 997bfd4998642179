/*
 * Binds the migration holdings screen: a NestedScrollView root with a cost basis container, a
 * holdings row container, and a progress section bound through its own
 * TransferAccountMigrationHoldingsProgressBinding. bind checks the three child ids in order. For
 * the progress section, it hands the found view to the nested binding's bind so its inner views
 * are checked too.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;

public final class TransferAccountMigrationHoldingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout costBasisContainer;

  @NonNull
  public final LinearLayout holdingsRowContainer;

  /**
   * Holds a binding, not a view, so callers reach the progress views through its fields.
   */
  @NonNull
  public final TransferAccountMigrationHoldingsProgressBinding progressContainer;

  private TransferAccountMigrationHoldingsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout costBasisContainer, @NonNull LinearLayout holdingsRowContainer,
      @NonNull TransferAccountMigrationHoldingsProgressBinding progressContainer) {
    this.rootView = rootView;
    this.costBasisContainer = costBasisContainer;
    this.holdingsRowContainer = holdingsRowContainer;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountMigrationHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountMigrationHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true, a null parent makes
    // the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.transfer_account_migration_holdings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountMigrationHoldingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup. If holdingsRowContainer is missing, costBasisContainer
    // is found and the error names R.id.holdingsRowContainer.
    missingId: {
      id = R.id.costBasisContainer;
      LinearLayout costBasisContainer = ViewBindings.findChildViewById(rootView, id);
      if (costBasisContainer == null) {
        break missingId;
      }

      id = R.id.holdingsRowContainer;
      LinearLayout holdingsRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (holdingsRowContainer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // Runs only after progressContainer is found. Anything the nested bind throws leaves this
      // method directly instead of going through the break below.
      TransferAccountMigrationHoldingsProgressBinding binding_progressContainer = TransferAccountMigrationHoldingsProgressBinding.bind(progressContainer);

      // The cast throws ClassCastException unless the top view is a NestedScrollView.
      return new TransferAccountMigrationHoldingsBinding((NestedScrollView) rootView,
          costBasisContainer, holdingsRowContainer, binding_progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
