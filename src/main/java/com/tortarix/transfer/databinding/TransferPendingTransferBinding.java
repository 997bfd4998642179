/*
 * Gives typed access to the ten named child views of the pending-transfer layout, so callers read
 * and set widgets through fields instead of repeated lookups. inflate expands the layout straight
 * into a caller-supplied parent and hands that same parent to bind. bind resolves each id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Because the parent is the view that gets bound, it is also what getRoot returns, and the binding
 * has no top-level view of its own.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

/**
 * Instances come only from bind, since the constructor is private; each field is set once and
 * never reassigned.
 */
public final class TransferPendingTransferBinding implements ViewBinding {
  /**
   * The view passed to bind; on the inflate path this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView availableDate;

  @NonNull
  public final ToolkitButtonView pendingTransferCancelButton;

  @NonNull
  public final ToolkitButtonView pendingTransferEditButton;

  @NonNull
  public final ToolkitNoticeView pendingTransferNotice;

  @NonNull
  public final ToolkitTextView pendingTransferNoticeText;

  @NonNull
  public final ToolkitButtonView pendingTransferSeeDetailsButton;

  @NonNull
  public final TextView transferAccount;

  @NonNull
  public final TextView transferFrequency;

  @NonNull
  public final TextView transferState;

  @NonNull
  public final ToolkitTextView transferSummary;

  private TransferPendingTransferBinding(@NonNull View rootView, @NonNull TextView availableDate,
      @NonNull ToolkitButtonView pendingTransferCancelButton,
      @NonNull ToolkitButtonView pendingTransferEditButton,
      @NonNull ToolkitNoticeView pendingTransferNotice,
      @NonNull ToolkitTextView pendingTransferNoticeText,
      @NonNull ToolkitButtonView pendingTransferSeeDetailsButton,
      @NonNull TextView transferAccount, @NonNull TextView transferFrequency,
      @NonNull TextView transferState, @NonNull ToolkitTextView transferSummary) {
    this.rootView = rootView;
    this.availableDate = availableDate;
    this.pendingTransferCancelButton = pendingTransferCancelButton;
    this.pendingTransferEditButton = pendingTransferEditButton;
    this.pendingTransferNotice = pendingTransferNotice;
    this.pendingTransferNoticeText = pendingTransferNoticeText;
    this.pendingTransferSeeDetailsButton = pendingTransferSeeDetailsButton;
    this.transferAccount = transferAccount;
    this.transferFrequency = transferFrequency;
    this.transferState = transferState;
    this.transferSummary = transferSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent: the two-argument LayoutInflater.inflate attaches the expanded views
   * to it, and bind then searches under that parent.
   */
  @NonNull
  public static TransferPendingTransferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A run-time check is needed because @NonNull enforces nothing at run time; it fails with a
    // named NullPointerException before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.transfer_pending_transfer, parent);
    // Binds the parent rather than the inflated content, so getRoot later returns this same
    // parent.
    return bind(parent);
  }

  /**
   * Looks up each required child under rootView with ViewBindings.findChildViewById. The first
   * lookup that returns null leaves the labeled block while id still holds that view's resource
   * id.
   */
  @NonNull
  public static TransferPendingTransferBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the error path below only
    // when a view is missing.
    missingId: {
      id = R.id.availableDate;
      TextView availableDate = ViewBindings.findChildViewById(rootView, id);
      if (availableDate == null) {
        break missingId;
      }

      // The lookup order decides what is reported: if availableDate is found but this button is
      // not, id equals R.id.pendingTransferCancelButton at the break, and the message names that
      // id.
      id = R.id.pendingTransferCancelButton;
      ToolkitButtonView pendingTransferCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransferCancelButton == null) {
        break missingId;
      }

      id = R.id.pendingTransferEditButton;
      ToolkitButtonView pendingTransferEditButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransferEditButton == null) {
        break missingId;
      }

      id = R.id.pendingTransferNotice;
      ToolkitNoticeView pendingTransferNotice = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransferNotice == null) {
        break missingId;
      }

      id = R.id.pendingTransferNoticeText;
      ToolkitTextView pendingTransferNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransferNoticeText == null) {
        break missingId;
      }

      id = R.id.pendingTransferSeeDetailsButton;
      ToolkitButtonView pendingTransferSeeDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransferSeeDetailsButton == null) {
        break missingId;
      }

      id = R.id.transferAccount;
      TextView transferAccount = ViewBindings.findChildViewById(rootView, id);
      if (transferAccount == null) {
        break missingId;
      }

      id = R.id.transferFrequency;
      TextView transferFrequency = ViewBindings.findChildViewById(rootView, id);
      if (transferFrequency == null) {
        break missingId;
      }

      id = R.id.transferState;
      TextView transferState = ViewBindings.findChildViewById(rootView, id);
      if (transferState == null) {
        break missingId;
      }

      id = R.id.transferSummary;
      ToolkitTextView transferSummary = ViewBindings.findChildViewById(rootView, id);
      if (transferSummary == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, which keeps the @NonNull promise on
      // every field.
      return new TransferPendingTransferBinding(rootView, availableDate, pendingTransferCancelButton, pendingTransferEditButton, pendingTransferNotice, pendingTransferNoticeText, pendingTransferSeeDetailsButton, transferAccount, transferFrequency, transferState, transferSummary);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
