/*
 * Binds the transfer_partial_row layout: a LinearLayout root holding an annotation icon, a
 * checkbox, a quantity label and two input fields, one for money and one for a number. inflate
 * builds the row and hands its root to bind. bind resolves the five children by id in a fixed
 * order and either returns a fully set binding or throws a NullPointerException naming the first
 * absent id.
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

import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.transfer.R;
import com.tortarix.views.MoneyEditText;
import com.tortarix.views.NumberEditText;

public final class TransferPartialRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView annotationIcon;

  @NonNull
  public final MoneyEditText moneyToTransfer;

  @NonNull
  public final ToolkitCheckBoxView nameCheck;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final NumberEditText toTransfer;

  /**
   * Private; reached only from bind once every child has been found.
   */
  private TransferPartialRowBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSingleColorImageView annotationIcon,
      @NonNull MoneyEditText moneyToTransfer, @NonNull ToolkitCheckBoxView nameCheck,
      @NonNull TextView quantity, @NonNull NumberEditText toTransfer) {
    this.rootView = rootView;
    this.annotationIcon = annotationIcon;
    this.moneyToTransfer = moneyToTransfer;
    this.nameCheck = nameCheck;
    this.quantity = quantity;
    this.toTransfer = toTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPartialRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always detaches first and only adds the root to parent when attachToParent is true, so
   * parent may be null only when not attaching.
   */
  @NonNull
  public static TransferPartialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_partial_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPartialRowBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress for the error message after the block.
    int id;
    // The first null lookup breaks to the throw. With nameCheck missing, annotationIcon and
    // moneyToTransfer are found, the block exits at nameCheck, and quantity and toTransfer are
    // never looked up.
    missingId: {
      id = R.id.annotationIcon;
      ToolkitSingleColorImageView annotationIcon = ViewBindings.findChildViewById(rootView, id);
      if (annotationIcon == null) {
        break missingId;
      }

      id = R.id.moneyToTransfer;
      MoneyEditText moneyToTransfer = ViewBindings.findChildViewById(rootView, id);
      if (moneyToTransfer == null) {
        break missingId;
      }

      id = R.id.nameCheck;
      ToolkitCheckBoxView nameCheck = ViewBindings.findChildViewById(rootView, id);
      if (nameCheck == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.toTransfer;
      NumberEditText toTransfer = ViewBindings.findChildViewById(rootView, id);
      if (toTransfer == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so it only runs once every child is present.
      return new TransferPartialRowBinding((LinearLayout) rootView, annotationIcon,
          moneyToTransfer, nameCheck, quantity, toTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
