/*
 * Binds the withdraw-funds screen layout, whose root is a LoadingLayout, to typed fields. These
 * cover its header texts, a radio group of choices, a message well, an add-account button, an
 * extra action text, a content container and a loading button. inflate builds the tree and hands
 * its root to bind, which resolves every required child in a fixed order and throws on the first
 * one absent. The fields are final, so they keep pointing at the views found when bind ran.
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

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.ui.MessageWellView;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;
import com.tortarix.views.AddButton;
import com.tortarix.views.CustomRadioGroup;
import com.tortarix.views.LoadingLayout;

public final class TransferWithdrawFundsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView additionalAction;

  @NonNull
  public final MessageWellView bankAccountSelectMessage;

  @NonNull
  public final CustomRadioGroup choicesContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ToolkitLoadingButtonView continueFlow;

  @NonNull
  public final TextView header;

  @NonNull
  public final AddButton linkAnotherAccount;

  /**
   * Not a child of the root but the root itself, so this field and getRoot() refer to one object.
   */
  @NonNull
  public final LoadingLayout loadingView;

  @NonNull
  public final ToolkitTextView subHeader;

  private TransferWithdrawFundsBinding(@NonNull LoadingLayout rootView,
      @NonNull TextView additionalAction, @NonNull MessageWellView bankAccountSelectMessage,
      @NonNull CustomRadioGroup choicesContainer, @NonNull LinearLayout contentContainer,
      @NonNull ToolkitLoadingButtonView continueFlow, @NonNull TextView header,
      @NonNull AddButton linkAnotherAccount, @NonNull LoadingLayout loadingView,
      @NonNull ToolkitTextView subHeader) {
    this.rootView = rootView;
    this.additionalAction = additionalAction;
    this.bankAccountSelectMessage = bankAccountSelectMessage;
    this.choicesContainer = choicesContainer;
    this.contentContainer = contentContainer;
    this.continueFlow = continueFlow;
    this.header = header;
    this.linkAnotherAccount = linkAnotherAccount;
    this.loadingView = loadingView;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from XML are ignored and nothing is attached;
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the LoadingLayout root that bind casts.
    // Passing the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.transfer_withdraw_funds, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWithdrawFundsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first absent view. If additionalAction, bankAccountSelectMessage and
    // choicesContainer resolve but contentContainer does not, id is R.id.contentContainer when the
    // block is left, and the exception names that view alone.
    missingId: {
      id = R.id.additionalAction;
      TextView additionalAction = ViewBindings.findChildViewById(rootView, id);
      if (additionalAction == null) {
        break missingId;
      }

      id = R.id.bankAccountSelectMessage;
      MessageWellView bankAccountSelectMessage = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountSelectMessage == null) {
        break missingId;
      }

      id = R.id.choicesContainer;
      // The local's declared type fixes the type returned by findChildViewById. A view with this
      // id of another type therefore fails with ClassCastException rather than the missing-view
      // error.
      CustomRadioGroup choicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (choicesContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.continueFlow;
      ToolkitLoadingButtonView continueFlow = ViewBindings.findChildViewById(rootView, id);
      if (continueFlow == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linkAnotherAccount;
      AddButton linkAnotherAccount = ViewBindings.findChildViewById(rootView, id);
      if (linkAnotherAccount == null) {
        break missingId;
      }

      // This is a cast instead of a lookup because the root is the loading view. It sits between
      // lookups, so a root that is not a LoadingLayout throws only after the first seven children
      // are found.
      LoadingLayout loadingView = (LoadingLayout) rootView;

      id = R.id.subHeader;
      ToolkitTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new TransferWithdrawFundsBinding((LoadingLayout) rootView, additionalAction,
          bankAccountSelectMessage, choicesContainer, contentContainer, continueFlow, header,
          linkAnotherAccount, loadingView, subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
