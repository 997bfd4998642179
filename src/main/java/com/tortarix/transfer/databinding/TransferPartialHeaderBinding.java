/*
 * Binds the transfer_partial_header layout, a LinearLayout root holding five TextViews, to typed
 * fields. inflate creates the tree, and bind finds each TextView by id in a fixed order. The first
 * id not found ends the lookups and is reported in a NullPointerException, so a returned binding
 * always has every field set.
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

public final class TransferPartialHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout only once all five lookups succeed,
   * so a wrong root type surfaces as ClassCastException after them.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView estimatedDollarLabel;

  @NonNull
  public final TextView excludeAll;

  @NonNull
  public final TextView includeAll;

  @NonNull
  public final TextView quantityAvailableLabel;

  @NonNull
  public final TextView quantityToTransferLabel;

  private TransferPartialHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView estimatedDollarLabel, @NonNull TextView excludeAll,
      @NonNull TextView includeAll, @NonNull TextView quantityAvailableLabel,
      @NonNull TextView quantityToTransferLabel) {
    this.rootView = rootView;
    this.estimatedDollarLabel = estimatedDollarLabel;
    this.excludeAll = excludeAll;
    this.includeAll = includeAll;
    this.quantityAvailableLabel = quantityAvailableLabel;
    this.quantityToTransferLabel = quantityToTransferLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPartialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only gives the root its layout params. If
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static TransferPartialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_partial_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPartialHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; the labelled block below exits to the throw on the first
    // null result.
    int id;
    missingId: {
      id = R.id.estimatedDollarLabel;
      TextView estimatedDollarLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDollarLabel == null) {
        break missingId;
      }

      id = R.id.excludeAll;
      TextView excludeAll = ViewBindings.findChildViewById(rootView, id);
      if (excludeAll == null) {
        break missingId;
      }

      id = R.id.includeAll;
      TextView includeAll = ViewBindings.findChildViewById(rootView, id);
      if (includeAll == null) {
        break missingId;
      }

      id = R.id.quantityAvailableLabel;
      TextView quantityAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityAvailableLabel == null) {
        break missingId;
      }

      id = R.id.quantityToTransferLabel;
      TextView quantityToTransferLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityToTransferLabel == null) {
        break missingId;
      }

      return new TransferPartialHeaderBinding((LinearLayout) rootView, estimatedDollarLabel,
          excludeAll, includeAll, quantityAvailableLabel, quantityToTransferLabel);
    }
    // For example, if excludeAll and includeAll are both absent, the block leaves at excludeAll
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
