/*
 * Binds the withdraw-funds ploc upsell sheet layout, a LinearLayout root, to a banner text, a sub
 * text and a bottom-buttons view. inflate creates the views and hands the root to bind. bind
 * resolves the three children in order and throws with the resource name of the first one absent.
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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferWithdrawFundsPlocUpsellSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView withdrawFundsPlocBanner;

  @NonNull
  public final ToolkitBottomButtonsView withdrawFundsPlocButtons;

  @NonNull
  public final ToolkitTextView withdrawFundsPlocSub;

  private TransferWithdrawFundsPlocUpsellSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView withdrawFundsPlocBanner,
      @NonNull ToolkitBottomButtonsView withdrawFundsPlocButtons,
      @NonNull ToolkitTextView withdrawFundsPlocSub) {
    this.rootView = rootView;
    this.withdrawFundsPlocBanner = withdrawFundsPlocBanner;
    this.withdrawFundsPlocButtons = withdrawFundsPlocButtons;
    this.withdrawFundsPlocSub = withdrawFundsPlocSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWithdrawFundsPlocUpsellSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWithdrawFundsPlocUpsellSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the sheet's own root for bind, with the parent used
    // only for layout params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_withdraw_funds_ploc_upsell_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWithdrawFundsPlocUpsellSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Order matters only for reporting: if withdrawFundsPlocButtons and withdrawFundsPlocSub are
    // both absent, id is R.id.withdrawFundsPlocButtons at the break, and only that name reaches
    // the exception.
    missingId: {
      id = R.id.withdrawFundsPlocBanner;
      ToolkitTextView withdrawFundsPlocBanner = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFundsPlocBanner == null) {
        break missingId;
      }

      id = R.id.withdrawFundsPlocButtons;
      ToolkitBottomButtonsView withdrawFundsPlocButtons = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFundsPlocButtons == null) {
        break missingId;
      }

      id = R.id.withdrawFundsPlocSub;
      ToolkitTextView withdrawFundsPlocSub = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFundsPlocSub == null) {
        break missingId;
      }

      return new TransferWithdrawFundsPlocUpsellSheetBinding((LinearLayout) rootView,
          withdrawFundsPlocBanner, withdrawFundsPlocButtons, withdrawFundsPlocSub);
    }
    // getResourceName yields a name such as package:id/withdrawFundsPlocSub. An id unknown to
    // these resources throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
