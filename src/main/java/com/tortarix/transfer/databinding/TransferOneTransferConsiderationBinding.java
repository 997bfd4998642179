/*
 * Binds a LinearLayout whose two nested LinearLayout containers, one for badges and one for list
 * items, are exposed as typed fields. inflate produces the tree and passes it to bind, which looks
 * up the badge container first and then the list-item container. The first absent id ends the
 * lookup and is reported in a NullPointerException.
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

import com.tortarix.transfer.R;

public final class TransferOneTransferConsiderationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout considerationBadgeContainer;

  @NonNull
  public final LinearLayout considerationListItemContainer;

  private TransferOneTransferConsiderationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout considerationBadgeContainer,
      @NonNull LinearLayout considerationListItemContainer) {
    this.rootView = rootView;
    this.considerationBadgeContainer = considerationBadgeContainer;
    this.considerationListItemContainer = considerationListItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferConsiderationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached tree with no parent layout params, and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferConsiderationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout params; the view joins it only through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_one_transfer_consideration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferConsiderationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when both containers are absent only the badge container's id
    // appears in the message.
    missingId: {
      id = R.id.considerationBadgeContainer;
      LinearLayout considerationBadgeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (considerationBadgeContainer == null) {
        break missingId;
      }

      id = R.id.considerationListItemContainer;
      LinearLayout considerationListItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (considerationListItemContainer == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A root of another type throws
      // ClassCastException here even when both children were found.
      return new TransferOneTransferConsiderationBinding((LinearLayout) rootView,
          considerationBadgeContainer, considerationListItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
