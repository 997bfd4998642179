/*
 * View binding for the MFA withdrawal verification layout. inflate creates the view tree and bind
 * finds its six required children, returning them as public fields with the LinearLayout root from
 * getRoot; a missing child makes bind throw rather than return a partial binding.
 */
package com.tortarix.withdrawalverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.withdrawalverification.R;

/**
 * Binds the withdrawal_verification_mfa layout.
 */
public final class WithdrawalVerificationMfaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextFieldView codeEntry;

  @NonNull
  public final ToolkitButtonView contactSupport;

  @NonNull
  public final ToolkitButtonView mfaConfirm;

  @NonNull
  public final ToolkitPageNavigationBar pageNavBar;

  @NonNull
  public final ToolkitButtonView resendCode;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private WithdrawalVerificationMfaBinding(@NonNull LinearLayout rootView, @NonNull ToolkitTextFieldView codeEntry, @NonNull ToolkitButtonView contactSupport, @NonNull ToolkitButtonView mfaConfirm, @NonNull ToolkitPageNavigationBar pageNavBar, @NonNull ToolkitButtonView resendCode, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.codeEntry = codeEntry;
    this.contactSupport = contactSupport;
    this.mfaConfirm = mfaConfirm;
    this.pageNavBar = pageNavBar;
    this.resendCode = resendCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalVerificationMfaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not applied, since the inflater needs a
    // parent to make layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalVerificationMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added below, so the parent still supplies layout
    // params and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.withdrawal_verification_mfa, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalVerificationMfaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id naming the missing view, so one
    // error path serves all six.
    missingId: {
      id = R.id.code_entry;
      // Searches below rootView, not rootView itself; null means no such child.
      ToolkitTextFieldView codeEntry = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      ToolkitButtonView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.mfa_confirm;
      ToolkitButtonView mfaConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mfaConfirm == null) {
        break missingId;
      }

      id = R.id.pageNavBar;
      ToolkitPageNavigationBar pageNavBar = ViewBindings.findChildViewById(rootView, id);
      if (pageNavBar == null) {
        break missingId;
      }

      id = R.id.resend_code;
      ToolkitButtonView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a LinearLayout.
      return new WithdrawalVerificationMfaBinding((LinearLayout) rootView, codeEntry, contactSupport, mfaConfirm, pageNavBar, resendCode, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
