/*
 * Binds the transfer_breakdown_details_list_item layout, a LinearLayout row with an asset name and
 * an asset quantity TextView. bind finds both by ID in that order and, if either is absent, throws
 * a NullPointerException naming the first one missing.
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

public final class TransferBreakdownDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView assetQuantity;

  private TransferBreakdownDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetName, @NonNull TextView assetQuantity) {
    this.rootView = rootView;
    this.assetName = assetName;
    this.assetQuantity = assetQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferBreakdownDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferBreakdownDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.transfer_breakdown_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferBreakdownDetailsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // assetName is checked first, so if both views are absent the message names assetName only.
    missingId: {
      id = R.id.assetName;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.assetQuantity;
      TextView assetQuantity = ViewBindings.findChildViewById(rootView, id);
      if (assetQuantity == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast comes after both lookups, so a missing child is
      // reported before any ClassCastException could occur.
      return new TransferBreakdownDetailsListItemBinding((LinearLayout) rootView, assetName,
          assetQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
