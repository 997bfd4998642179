/*
 * Binds the transfer_account_source_type layout, a LoadingLayout root containing a source account
 * item, a source type field, a help link, a menu context container, an inner container and a
 * bottom confirm buttons view. inflate creates the view tree and hands its root to bind, which
 * finds each child by id in turn and throws with the name of the first one missing. loadingLayout
 * is the root itself rather than a child, so it is the same object that getRoot() returns.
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

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.transfer.R;
import com.tortarix.ui.AccountItemView;
import com.tortarix.views.LoadingLayout;

public final class TransferAccountSourceTypeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView accountTransferSourceTypeConfirm;

  @NonNull
  public final TextView accountTypeHelpLink;

  /**
   * This is the same instance as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout menuContext;

  @NonNull
  public final AccountItemView sourceAccount;

  @NonNull
  public final TextView sourceTypeField;

  @NonNull
  public final LinearLayout transferSourceTypeContainer;

  /**
   * Private, so bind is the only caller, and only after all six looked-up children are found.
   */
  private TransferAccountSourceTypeBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView accountTransferSourceTypeConfirm,
      @NonNull TextView accountTypeHelpLink, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout menuContext, @NonNull AccountItemView sourceAccount,
      @NonNull TextView sourceTypeField, @NonNull LinearLayout transferSourceTypeContainer) {
    this.rootView = rootView;
    this.accountTransferSourceTypeConfirm = accountTransferSourceTypeConfirm;
    this.accountTypeHelpLink = accountTypeHelpLink;
    this.loadingLayout = loadingLayout;
    this.menuContext = menuContext;
    this.sourceAccount = sourceAccount;
    this.sourceTypeField = sourceTypeField;
    this.transferSourceTypeContainer = transferSourceTypeContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountSourceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountSourceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the new root, and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.transfer_account_source_type, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountSourceTypeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The confirm view is checked first, so its absence is reported even if other children are
      // missing too.
      id = R.id.accountTransferSourceTypeConfirm;
      ToolkitBottomButtonsView accountTransferSourceTypeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (accountTransferSourceTypeConfirm == null) {
        break missingId;
      }

      id = R.id.accountTypeHelpLink;
      TextView accountTypeHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeHelpLink == null) {
        break missingId;
      }

      // No id is set for this step, so it cannot reach the error branch. A root of another type
      // throws ClassCastException here instead, before menuContext and the later lookups run.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.menuContext;
      LinearLayout menuContext = ViewBindings.findChildViewById(rootView, id);
      if (menuContext == null) {
        break missingId;
      }

      id = R.id.sourceAccount;
      AccountItemView sourceAccount = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccount == null) {
        break missingId;
      }

      id = R.id.sourceTypeField;
      TextView sourceTypeField = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeField == null) {
        break missingId;
      }

      // This container is found as a descendant by id, so it is a separate view from the root
      // LoadingLayout.
      id = R.id.transferSourceTypeContainer;
      LinearLayout transferSourceTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferSourceTypeContainer == null) {
        break missingId;
      }

      return new TransferAccountSourceTypeBinding((LoadingLayout) rootView,
          accountTransferSourceTypeConfirm, accountTypeHelpLink, loadingLayout, menuContext,
          sourceAccount, sourceTypeField, transferSourceTypeContainer);
    }
    // id is the one whose lookup returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
