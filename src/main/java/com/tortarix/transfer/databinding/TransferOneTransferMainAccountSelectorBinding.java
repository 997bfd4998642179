/*
 * Binds a LinearLayout that holds two ToolkitListItemView rows, one for the destination and one
 * for the source. inflate creates the tree, optionally attaches it to a parent, and passes it to
 * bind. bind checks destination before source and throws, naming whichever id it fails on first.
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

import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.transfer.R;

public final class TransferOneTransferMainAccountSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitListItemView destinationItem;

  @NonNull
  public final ToolkitListItemView sourceItem;

  private TransferOneTransferMainAccountSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitListItemView destinationItem, @NonNull ToolkitListItemView sourceItem) {
    this.rootView = rootView;
    this.destinationItem = destinationItem;
    this.sourceItem = sourceItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferMainAccountSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no parent layout params; the caller places getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferMainAccountSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It receives the view through addView only when
    // attachToParent is true, which makes parent required in that case.
    View root = inflater.inflate(R.layout.transfer_one_transfer_main_account_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferMainAccountSelectorBinding bind(@NonNull View rootView) {
    int id;
    // If both rows are missing, the message names only the destination id, because that lookup
    // runs first.
    missingId: {
      id = R.id.destinationItem;
      ToolkitListItemView destinationItem = (ToolkitListItemView) ViewBindings.findChildViewById(rootView, id);
      if (destinationItem == null) {
        break missingId;
      }

      id = R.id.sourceItem;
      ToolkitListItemView sourceItem = (ToolkitListItemView) ViewBindings.findChildViewById(rootView, id);
      if (sourceItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown even after both rows were found.
      return new TransferOneTransferMainAccountSelectorBinding((LinearLayout) rootView,
          destinationItem, sourceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
