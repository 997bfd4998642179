/*
 * Binds the transfer_warning_text_item_view layout, whose LinearLayout root holds one TextView,
 * transferWarningItemText. inflate creates the view tree and hands it to bind, which resolves that
 * one child once and throws if it is missing.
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

public final class TransferWarningTextItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transferWarningItemText;

  private TransferWarningTextItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transferWarningItemText) {
    this.rootView = rootView;
    this.transferWarningItemText = transferWarningItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWarningTextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWarningTextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the item's own root. Attaching, when
    // asked for, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_warning_text_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWarningTextItemViewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break here means transferWarningItemText was not found; id
    // still holds its value for the message below.
    missingId: {
      id = R.id.transferWarningItemText;
      TextView transferWarningItemText = ViewBindings.findChildViewById(rootView, id);
      if (transferWarningItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TransferWarningTextItemViewBinding((LinearLayout) rootView,
          transferWarningItemText);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
