/*
 * Binds the transfer_account_loading_gray_row layout: a ConstraintLayout root with three plain
 * Views named accessory, primaryText and secondaryText. bind finds the three by id in that order
 * and throws on the first one missing. The views are typed only as View, so callers get no
 * text-specific API from them.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;

public final class TransferAccountLoadingGrayRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any view type in the layout satisfies the lookup; the binding does not
   * constrain the kind.
   */
  @NonNull
  public final View accessory;

  @NonNull
  public final View primaryText;

  @NonNull
  public final View secondaryText;

  private TransferAccountLoadingGrayRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accessory, @NonNull View primaryText, @NonNull View secondaryText) {
    this.rootView = rootView;
    this.accessory = accessory;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountLoadingGrayRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountLoadingGrayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.transfer_account_loading_gray_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountLoadingGrayRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If only secondaryText is absent, accessory and primaryText are found, id is left as
    // R.id.secondaryText and the message names it.
    missingId: {
      id = R.id.accessory;
      View accessory = ViewBindings.findChildViewById(rootView, id);
      if (accessory == null) {
        break missingId;
      }

      id = R.id.primaryText;
      View primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      View secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new TransferAccountLoadingGrayRowBinding((ConstraintLayout) rootView, accessory,
          primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
