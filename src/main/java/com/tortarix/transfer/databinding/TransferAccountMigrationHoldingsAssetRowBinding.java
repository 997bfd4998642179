/*
 * Binds one holdings row shown during account migration: a LinearLayout root with a symbol, a
 * market value and a ToolkitTextView status. The root is exposed twice, as rootView and as
 * accountMigrationPositionRowContainer. bind checks only the three text views by id and throws for
 * the first one missing.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferAccountMigrationHoldingsAssetRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout accountMigrationPositionRowContainer;

  @NonNull
  public final TextView assetMarketValue;

  @NonNull
  public final ToolkitTextView assetStatus;

  @NonNull
  public final TextView assetSymbol;

  private TransferAccountMigrationHoldingsAssetRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountMigrationPositionRowContainer,
      @NonNull TextView assetMarketValue, @NonNull ToolkitTextView assetStatus,
      @NonNull TextView assetSymbol) {
    this.rootView = rootView;
    this.accountMigrationPositionRowContainer = accountMigrationPositionRowContainer;
    this.assetMarketValue = assetMarketValue;
    this.assetStatus = assetStatus;
    this.assetSymbol = assetSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountMigrationHoldingsAssetRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountMigrationHoldingsAssetRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps layout params from parent; the manual addView requires parent to
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_account_migration_holdings_asset_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountMigrationHoldingsAssetRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is set before any id is stored, so the root can never be the reported missing view.
      // The cast throws ClassCastException if the top view is not a LinearLayout.
      LinearLayout accountMigrationPositionRowContainer = (LinearLayout) rootView;

      // From here each lookup stores its id first; if assetStatus is absent, id stays
      // R.id.assetStatus when the block breaks.
      id = R.id.assetMarketValue;
      TextView assetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (assetMarketValue == null) {
        break missingId;
      }

      id = R.id.assetStatus;
      ToolkitTextView assetStatus = ViewBindings.findChildViewById(rootView, id);
      if (assetStatus == null) {
        break missingId;
      }

      id = R.id.assetSymbol;
      TextView assetSymbol = ViewBindings.findChildViewById(rootView, id);
      if (assetSymbol == null) {
        break missingId;
      }

      return new TransferAccountMigrationHoldingsAssetRowBinding((LinearLayout) rootView,
          accountMigrationPositionRowContainer, assetMarketValue, assetStatus, assetSymbol);
    }
    // Turns the numeric id into its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
