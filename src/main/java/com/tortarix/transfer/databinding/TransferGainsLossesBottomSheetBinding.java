/*
 * Binds the transfer_gains_losses_bottom_sheet layout, rooted in a LinearLayout, to a holder with
 * a contact button, a divider view and a summary list. inflate creates the tree and passes it to
 * bind. bind looks up the three children in a fixed order and either returns a fully populated
 * binding or throws.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.transfer.R;

public final class TransferGainsLossesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView contactButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ToolkitSummaryList summaryList;

  private TransferGainsLossesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView contactButton, @NonNull View divider,
      @NonNull ToolkitSummaryList summaryList) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.divider = divider;
    this.summaryList = summaryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferGainsLossesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferGainsLossesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the inflated root itself, not the parent.
    // Attachment, when asked for, is done by addView next.
    View root = inflater.inflate(R.layout.transfer_gains_losses_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferGainsLossesBottomSheetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run contactButton, then divider, then summaryList, and the first null breaks out
        // with id still set to that view's ID. For example, with contactButton present but divider
        // absent, the message names divider and summaryList is never looked up.
        missingId: {
      id = R.id.contactButton;
      ToolkitButtonView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.summaryList;
      ToolkitSummaryList summaryList = ViewBindings.findChildViewById(rootView, id);
      if (summaryList == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new TransferGainsLossesBottomSheetBinding((LinearLayout) rootView, contactButton,
          divider, summaryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
