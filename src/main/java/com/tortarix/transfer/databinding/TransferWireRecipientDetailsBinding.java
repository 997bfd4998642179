/*
 * Binds the transfer_wire_recipient_details layout: a LoadingLayout root holding an address input,
 * title and description texts, text fields for the recipient name and a memo, and a bottom confirm
 * button. Both inflate paths end in bind, which finds each child by id once and, on failure,
 * throws naming the first one missing. loadingLayout and getRoot give the same root object.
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
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.AddressInputView;

public final class TransferWireRecipientDetailsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final AddressInputView address;

  @NonNull
  public final ToolkitTextView description;

  /**
   * Assigned from the root in bind, not found by id.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextFieldView memoText;

  @NonNull
  public final ToolkitTextFieldView recipientName;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitBottomButtonsView wireRecipientConfirmButton;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * loadingLayout.
   */
  private TransferWireRecipientDetailsBinding(@NonNull LoadingLayout rootView,
      @NonNull AddressInputView address, @NonNull ToolkitTextView description,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextFieldView memoText,
      @NonNull ToolkitTextFieldView recipientName, @NonNull ToolkitTextView title,
      @NonNull ToolkitBottomButtonsView wireRecipientConfirmButton) {
    this.rootView = rootView;
    this.address = address;
    this.description = description;
    this.loadingLayout = loadingLayout;
    this.memoText = memoText;
    this.recipientName = recipientName;
    this.title = title;
    this.wireRecipientConfirmButton = wireRecipientConfirmButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWireRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWireRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets this layout's root and not the parent. A
    // parent, if given, provides layout params. attachToParent true adds the root with addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_wire_recipient_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWireRecipientDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order address, description, memoText, recipientName, title,
    // wireRecipientConfirmButton. id is assigned before each search, so the first absent view is
    // the one reported.
    missingId: {
      id = R.id.address;
      AddressInputView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Casts the root rather than looking it up, between the description and memoText checks. If
      // the root is not a LoadingLayout, this throws ClassCastException after address and
      // description have already been found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.memoText;
      ToolkitTextFieldView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.recipientName;
      ToolkitTextFieldView recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wireRecipientConfirmButton;
      ToolkitBottomButtonsView wireRecipientConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (wireRecipientConfirmButton == null) {
        break missingId;
      }

      // rootView and loadingLayout receive the same object.
      return new TransferWireRecipientDetailsBinding((LoadingLayout) rootView, address, description,
          loadingLayout, memoText, recipientName, title, wireRecipientConfirmButton);
    }
    // Reached only through a break, with id holding the failed lookup's id, which is turned into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
