/*
 * Binds the transfer_wire_bank_details layout. Its root is a LoadingLayout holding text fields for
 * the account number, the confirmed account number and the routing number, an address input, a
 * bank type carousel selector, title and description texts, and a bottom buttons view. inflate
 * builds the tree, and bind resolves each child by id once, failing fast with the name of the
 * first missing id. The root is reachable both through getRoot and through the loadingLayout
 * field, which hold the same object.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.AddressInputView;

public final class TransferWireBankDetailsBinding implements ViewBinding {
  /**
   * Typed as LoadingLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextFieldView accountNumber;

  @NonNull
  public final AddressInputView address;

  @NonNull
  public final HorizontalButtonCarouselSelector bankType;

  @NonNull
  public final ToolkitTextFieldView confirmAccountNumber;

  @NonNull
  public final ToolkitTextView description;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextFieldView routingNumber;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitBottomButtonsView wireBankConfirmButton;

  /**
   * Private, so instances come only from bind, which has already checked every found view for
   * null.
   */
  private TransferWireBankDetailsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextFieldView accountNumber, @NonNull AddressInputView address,
      @NonNull HorizontalButtonCarouselSelector bankType,
      @NonNull ToolkitTextFieldView confirmAccountNumber, @NonNull ToolkitTextView description,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextFieldView routingNumber,
      @NonNull ToolkitTextView title,
      @NonNull ToolkitBottomButtonsView wireBankConfirmButton) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.address = address;
    this.bankType = bankType;
    this.confirmAccountNumber = confirmAccountNumber;
    this.description = description;
    this.loadingLayout = loadingLayout;
    this.routingNumber = routingNumber;
    this.title = title;
    this.wireBankConfirmButton = wireBankConfirmButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWireBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWireBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching on it would return the parent
    // and bind would cast the wrong view. Attaching happens with addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.transfer_wire_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWireBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and each one sets id first. On a break, id names the first
    // required view that is missing; if accountNumber is absent, it is reported even when later
    // views are also gone.
    missingId: {
      id = R.id.accountNumber;
      ToolkitTextFieldView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address;
      AddressInputView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bankType;
      HorizontalButtonCarouselSelector bankType = ViewBindings.findChildViewById(rootView, id);
      if (bankType == null) {
        break missingId;
      }

      id = R.id.confirmAccountNumber;
      ToolkitTextFieldView confirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountNumber == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is used as loadingLayout instead of being looked up. id is left untouched, so no
      // missing-view error can come from this step. A root of another type throws
      // ClassCastException here, before routingNumber is checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.routingNumber;
      ToolkitTextFieldView routingNumber = ViewBindings.findChildViewById(rootView, id);
      if (routingNumber == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wireBankConfirmButton;
      ToolkitBottomButtonsView wireBankConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (wireBankConfirmButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts give the same object.
      return new TransferWireBankDetailsBinding((LoadingLayout) rootView, accountNumber, address,
          bankType, confirmAccountNumber, description, loadingLayout, routingNumber, title,
          wireBankConfirmButton);
    }
    // Reached only through a break. It converts the failing id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
