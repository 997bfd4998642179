/*
 * Binds the transfer_warnings layout: a LinearLayout root holding a container LinearLayout and a
 * bottom buttons view used for confirming. inflate builds the tree, and bind pulls out both
 * children by id so callers can use the two fields directly instead of searching the tree. bind
 * throws, naming the id, if either child is missing.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.transfer.R;

public final class TransferWarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView transferWarningsConfirm;

  /**
   * A LinearLayout child found by id; it is not the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout transferWarningsContainer;

  private TransferWarningsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView transferWarningsConfirm,
      @NonNull LinearLayout transferWarningsContainer) {
    this.rootView = rootView;
    this.transferWarningsConfirm = transferWarningsConfirm;
    this.transferWarningsContainer = transferWarningsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root and not the parent. An
    // optional parent only supplies layout params. attachToParent true adds the root with addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_warnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWarningsBinding bind(@NonNull View rootView) {
    int id;
    // transferWarningsConfirm is checked first, so if both views are missing the exception names
    // it and not the container.
    missingId: {
      id = R.id.transferWarningsConfirm;
      ToolkitBottomButtonsView transferWarningsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (transferWarningsConfirm == null) {
        break missingId;
      }

      id = R.id.transferWarningsContainer;
      LinearLayout transferWarningsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferWarningsContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new TransferWarningsBinding((LinearLayout) rootView, transferWarningsConfirm,
          transferWarningsContainer);
    }
    // Reached only after a failed lookup, with id still holding that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
