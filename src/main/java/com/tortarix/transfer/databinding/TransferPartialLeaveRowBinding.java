/*
 * Binds the transfer_partial_leave_row layout, a LinearLayout root with quantity and symbol
 * TextViews. inflate builds the tree, and bind resolves quantity first, then symbol, returning a
 * binding only when both exist.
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

public final class TransferPartialLeaveRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView symbol;

  private TransferPartialLeaveRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quantity, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.quantity = quantity;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPartialLeaveRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params. With attachToParent true it must be non-null, because the
   * root is added through addView.
   */
  @NonNull
  public static TransferPartialLeaveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_partial_leave_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPartialLeaveRowBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the throw after the block names the failing one. With
    // only symbol missing, quantity is found, the block exits at symbol and the message carries
    // the symbol id's resource name.
    int id;
    missingId: {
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

      // The root is cast to LinearLayout only here, after both lookups, so a wrong root type fails
      // with ClassCastException rather than the missing-id error.
      return new TransferPartialLeaveRowBinding((LinearLayout) rootView, quantity, symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
