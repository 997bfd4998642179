/*
 * Turns the authenticator-setup layout into one object that holds typed references to its nine
 * views. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each required child by id and builds the instance through the private constructor. A missing
 * child stops bind with a NullPointerException that names the missing id. The root view is also
 * exposed as loadingLayout.
 */
package com.tortarix.mfasetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.lists.ToolkitNumberList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.mfasetup.R;
import com.tortarix.views.LoadingLayout;

public final class MfaSetupAuthenticatorBinding implements ViewBinding {
  /**
   * This is the same object as loadingLayout, since bind casts the single root view for both.
   * getRoot returns it.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView addAccount;

  @NonNull
  public final ToolkitNumberList bottomInstructions;

  @NonNull
  public final ToolkitNoticeView copyKeyNotice;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * This is the wrapped compose-UI button class, not the ToolkitButtonView used for addAccount.
   * The view with id next must be of this class, or the unchecked generic lookup in bind throws
   * ClassCastException when it is assigned.
   */
  @NonNull
  public final com.tortarix.basis.composeui.wrapped.ToolkitButtonView next;

  @NonNull
  public final ToolkitCheckBoxView smsFallback;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitNumberList topInstructions;

  @NonNull
  public final ToolkitTextFieldView verificationCodeInput;

  /**
   * The constructor is private, so every instance comes from bind, which has already confirmed
   * that each child lookup returned non-null.
   */
  private MfaSetupAuthenticatorBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView addAccount, @NonNull ToolkitNumberList bottomInstructions,
      @NonNull ToolkitNoticeView copyKeyNotice, @NonNull LoadingLayout loadingLayout,
      @NonNull com.tortarix.basis.composeui.wrapped.ToolkitButtonView next,
      @NonNull ToolkitCheckBoxView smsFallback, @NonNull ToolkitTextView title,
      @NonNull ToolkitNumberList topInstructions,
      @NonNull ToolkitTextFieldView verificationCodeInput) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.bottomInstructions = bottomInstructions;
    this.copyKeyNotice = copyKeyNotice;
    this.loadingLayout = loadingLayout;
    this.next = next;
    this.smsFallback = smsFallback;
    this.title = title;
    this.topInstructions = topInstructions;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaSetupAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaSetupAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true. The parent
    // still supplies the layout params, and the root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.mfa_setup_authenticator, parent, false);
    // If attachToParent is true and parent is null, the call to addView throws, so callers that
    // pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaSetupAuthenticatorBinding bind(@NonNull View rootView) {
    // The id is updated before each lookup. After a break from the labelled block, it holds the id
    // of the first view that was not found.
    int id;
    missingId: {
      id = R.id.addAccount;
      ToolkitButtonView addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.bottomInstructions;
      ToolkitNumberList bottomInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bottomInstructions == null) {
        break missingId;
      }

      id = R.id.copyKeyNotice;
      ToolkitNoticeView copyKeyNotice = ViewBindings.findChildViewById(rootView, id);
      if (copyKeyNotice == null) {
        break missingId;
      }

      // The root doubles as loadingLayout. A root of any other class throws ClassCastException
      // here, but only after the three lookups above have succeeded.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.next;
      com.tortarix.basis.composeui.wrapped.ToolkitButtonView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.sms_fallback;
      ToolkitCheckBoxView smsFallback = ViewBindings.findChildViewById(rootView, id);
      if (smsFallback == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topInstructions;
      ToolkitNumberList topInstructions = ViewBindings.findChildViewById(rootView, id);
      if (topInstructions == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      ToolkitTextFieldView verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      // This point is reached only when all eight child lookups found a view.
      return new MfaSetupAuthenticatorBinding((LoadingLayout) rootView, addAccount,
          bottomInstructions, copyKeyNotice, loadingLayout, next, smsFallback, title,
          topInstructions, verificationCodeInput);
    }
    // The numeric id becomes its resource name for the message. For example, a missing
    // sms_fallback view produces a name ending in id/sms_fallback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
