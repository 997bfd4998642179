/*
 * Binds the transfer_external_account_number_confirmation layout. Its LoadingLayout root holds an
 * account-number edit field, several instruction and help TextViews, an error text, a scroll view
 * with its inner LinearLayout, a source AccountItemView and a bottom button bar. inflate creates
 * the tree and calls bind, which resolves ten children by ID, casts the root partway through and
 * returns the binding only when all of them are present. A missing child ends in a
 * NullPointerException naming it, and the root is shared by getRoot and loadingLayout.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.transfer.R;
import com.tortarix.ui.AccountItemView;
import com.tortarix.views.LoadingLayout;

public final class TransferExternalAccountNumberConfirmationBinding implements ViewBinding {
  /**
   * Set to the same LoadingLayout as loadingLayout; getRoot returns this reference.
   */
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Typed EditText, so the view under this ID must be an EditText or the lookup's assignment fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText accountIdEdit;

  @NonNull
  public final TextView accountNumberDescription;

  @NonNull
  public final TextView accountNumberExample;

  @NonNull
  public final TextView accountNumberHelpLink;

  @NonNull
  public final TextView accountNumberInstructions;

  @NonNull
  public final NestedScrollView accountNumberScrollView;

  @NonNull
  public final TextView blockerErrorWell;

  @NonNull
  public final ToolkitBottomButtonsView externalAccountNumberConfirmationConfirm;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final AccountItemView sourceAccount;

  private TransferExternalAccountNumberConfirmationBinding(@NonNull LoadingLayout rootView,
      @NonNull EditText accountIdEdit, @NonNull TextView accountNumberDescription,
      @NonNull TextView accountNumberExample, @NonNull TextView accountNumberHelpLink,
      @NonNull TextView accountNumberInstructions,
      @NonNull NestedScrollView accountNumberScrollView, @NonNull TextView blockerErrorWell,
      @NonNull ToolkitBottomButtonsView externalAccountNumberConfirmationConfirm,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout scrollContainer,
      @NonNull AccountItemView sourceAccount) {
    this.rootView = rootView;
    this.accountIdEdit = accountIdEdit;
    this.accountNumberDescription = accountNumberDescription;
    this.accountNumberExample = accountNumberExample;
    this.accountNumberHelpLink = accountNumberHelpLink;
    this.accountNumberInstructions = accountNumberInstructions;
    this.accountNumberScrollView = accountNumberScrollView;
    this.blockerErrorWell = blockerErrorWell;
    this.externalAccountNumberConfirmationConfirm = externalAccountNumberConfirmationConfirm;
    this.loadingLayout = loadingLayout;
    this.scrollContainer = scrollContainer;
    this.sourceAccount = sourceAccount;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferExternalAccountNumberConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferExternalAccountNumberConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.transfer_external_account_number_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferExternalAccountNumberConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in declaration order, with the root cast between the eighth and the ninth.
    // Each lookup stores its ID in id first, so a break reports the exact missing view.
    missingId: {
      id = R.id.accountIdEdit;
      EditText accountIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountIdEdit == null) {
        break missingId;
      }

      id = R.id.accountNumberDescription;
      TextView accountNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberDescription == null) {
        break missingId;
      }

      id = R.id.accountNumberExample;
      TextView accountNumberExample = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberExample == null) {
        break missingId;
      }

      id = R.id.accountNumberHelpLink;
      TextView accountNumberHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberHelpLink == null) {
        break missingId;
      }

      id = R.id.accountNumberInstructions;
      TextView accountNumberInstructions = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInstructions == null) {
        break missingId;
      }

      id = R.id.accountNumberScrollView;
      NestedScrollView accountNumberScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberScrollView == null) {
        break missingId;
      }

      id = R.id.blockerErrorWell;
      TextView blockerErrorWell = ViewBindings.findChildViewById(rootView, id);
      if (blockerErrorWell == null) {
        break missingId;
      }

      id = R.id.externalAccountNumberConfirmationConfirm;
      ToolkitBottomButtonsView externalAccountNumberConfirmationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountNumberConfirmationConfirm == null) {
        break missingId;
      }

      // Unlike the other fields, loadingLayout comes from casting the root rather than a lookup,
      // and it sits in field order. A root that is not a LoadingLayout therefore throws
      // ClassCastException only after the first eight views are found. A missing scrollContainer
      // or sourceAccount is reported only when this cast succeeds.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Still inside the labeled block, so a null here breaks with id set to R.id.scrollContainer,
      // just as the earlier checks do.
      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sourceAccount;
      AccountItemView sourceAccount = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccount == null) {
        break missingId;
      }

      // The cast root is passed twice, as the private root and as loadingLayout, so both fields
      // point at one view.
      return new TransferExternalAccountNumberConfirmationBinding((LoadingLayout) rootView,
          accountIdEdit, accountNumberDescription, accountNumberExample, accountNumberHelpLink,
          accountNumberInstructions, accountNumberScrollView, blockerErrorWell,
          externalAccountNumberConfirmationConfirm, loadingLayout, scrollContainer, sourceAccount);
    }
    // For example, with accountNumberHelpLink missing, the first three checks pass, id holds
    // R.id.accountNumberHelpLink and the message ends in ":id/accountNumberHelpLink". The
    // instructions and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
