/*
 * Binds the wire transfer instructions layout, whose root is a LoadingLayout, to typed references
 * for its label and value text views and its two instruction texts. Callers get an instance from
 * either inflate overload or from bind on a view they already inflated, and inflate hands its new
 * root straight to bind. bind resolves each required child once, and the fields stay fixed for the
 * binding's life, so callers can set text on them without further lookups.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferWireTransferInstructionsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView abaNumber;

  @NonNull
  public final ToolkitTextView abaNumberLabel;

  @NonNull
  public final ToolkitTextView account;

  @NonNull
  public final ToolkitTextView accountLabel;

  @NonNull
  public final ToolkitTextView accountOwner;

  @NonNull
  public final ToolkitTextView accountOwnerLabel;

  @NonNull
  public final ToolkitTextView address;

  @NonNull
  public final ToolkitTextView addressLabel;

  @NonNull
  public final ToolkitTextView bankName;

  @NonNull
  public final ToolkitTextView bankNameLabel;

  /**
   * Not a child lookup: bind casts the root itself, so this refers to the same LoadingLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView wireInstructionsNoteText;

  @NonNull
  public final ToolkitTextView wireInstructionsText;

  private TransferWireTransferInstructionsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView abaNumber, @NonNull ToolkitTextView abaNumberLabel,
      @NonNull ToolkitTextView account, @NonNull ToolkitTextView accountLabel,
      @NonNull ToolkitTextView accountOwner, @NonNull ToolkitTextView accountOwnerLabel,
      @NonNull ToolkitTextView address, @NonNull ToolkitTextView addressLabel,
      @NonNull ToolkitTextView bankName, @NonNull ToolkitTextView bankNameLabel,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView wireInstructionsNoteText,
      @NonNull ToolkitTextView wireInstructionsText) {
    this.rootView = rootView;
    this.abaNumber = abaNumber;
    this.abaNumberLabel = abaNumberLabel;
    this.account = account;
    this.accountLabel = accountLabel;
    this.accountOwner = accountOwner;
    this.accountOwnerLabel = accountOwnerLabel;
    this.address = address;
    this.addressLabel = addressLabel;
    this.bankName = bankName;
    this.bankNameLabel = bankNameLabel;
    this.loadingLayout = loadingLayout;
    this.wireInstructionsNoteText = wireInstructionsNoteText;
    this.wireInstructionsText = wireInstructionsText;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWireTransferInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in XML are not applied and nothing is
    // attached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWireTransferInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root rather than the
    // parent, which is what bind casts. A given parent still shapes the root's layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.transfer_wire_transfer_instructions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWireTransferInstructionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. With abaNumber and
    // abaNumberLabel present but account absent, id still holds R.id.account when control leaves
    // the block, and only that name is reported.
    missingId: {
      id = R.id.abaNumber;
      // A null result means no view with this id exists under rootView, which is treated as an
      // error because every field of the binding is non-null.
      ToolkitTextView abaNumber = ViewBindings.findChildViewById(rootView, id);
      if (abaNumber == null) {
        break missingId;
      }

      id = R.id.abaNumberLabel;
      ToolkitTextView abaNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (abaNumberLabel == null) {
        break missingId;
      }

      id = R.id.account;
      ToolkitTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      ToolkitTextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.accountOwner;
      ToolkitTextView accountOwner = ViewBindings.findChildViewById(rootView, id);
      if (accountOwner == null) {
        break missingId;
      }

      id = R.id.accountOwnerLabel;
      ToolkitTextView accountOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountOwnerLabel == null) {
        break missingId;
      }

      id = R.id.address;
      ToolkitTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      ToolkitTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.bankName;
      ToolkitTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameLabel;
      ToolkitTextView bankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLabel == null) {
        break missingId;
      }

      // The root is itself the LoadingLayout, so this is a cast rather than a lookup. A root of
      // any other type fails here with ClassCastException instead of the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.wireInstructionsNoteText;
      ToolkitTextView wireInstructionsNoteText = ViewBindings.findChildViewById(rootView, id);
      if (wireInstructionsNoteText == null) {
        break missingId;
      }

      id = R.id.wireInstructionsText;
      ToolkitTextView wireInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (wireInstructionsText == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as loadingLayout, so getRoot() and the
      // loadingLayout field return one object.
      return new TransferWireTransferInstructionsBinding((LoadingLayout) rootView, abaNumber,
          abaNumberLabel, account, accountLabel, accountOwner, accountOwnerLabel, address,
          addressLabel, bankName, bankNameLabel, loadingLayout, wireInstructionsNoteText,
          wireInstructionsText);
    }
    // getResourceName turns the numeric id into a package:id/entry name, ending in id/account for
    // the case traced above. An id unknown to these resources throws Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
