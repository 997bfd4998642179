/*
 * Binds the transfer_non_transferrable_symbol layout, whose whole tree is a single TextView, so
 * the binding exposes only that root. inflate creates the view and passes it to bind, which needs
 * no ID lookups.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.transfer.R;

public final class TransferNonTransferrableSymbolBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TransferNonTransferrableSymbolBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferNonTransferrableSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferNonTransferrableSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_non_transferrable_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferNonTransferrableSymbolBinding bind(@NonNull View rootView) {
        // With no child views to look up, the only check is for a null root, and the error message
        // is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
    // Throws ClassCastException if the layout's root is not a TextView.
    return new TransferNonTransferrableSymbolBinding((TextView) rootView);
  }
}
