/*
 * Holds typed references to the six views of the MFA verification layout, found once so callers
 * need no findViewById. inflate builds the layout and hands its root to bind. bind looks up each
 * child by id and either returns a binding or throws, naming the first id it could not find. The
 * fields are set only in the private constructor, so every reference is non-null and fixed for the
 * life of the binding.
 */
package com.tortarix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.auth.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;

/**
 * Binds the auth_mfa_verification layout.
 */
public final class AuthMfaVerificationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the given view to LinearLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextFieldView codeEntry;

  @NonNull
  public final ToolkitButtonView mfaConfirm;

  @NonNull
  public final ToolkitButtonView mfaReset;

  @NonNull
  public final ToolkitCheckBoxView rememberDevice;

  @NonNull
  public final ToolkitButtonView resendCode;

  @NonNull
  public final ToolkitTextView title;

  private AuthMfaVerificationBinding(@NonNull LinearLayout rootView, @NonNull ToolkitTextFieldView codeEntry, @NonNull ToolkitButtonView mfaConfirm, @NonNull ToolkitButtonView mfaReset, @NonNull ToolkitCheckBoxView rememberDevice, @NonNull ToolkitButtonView resendCode, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.codeEntry = codeEntry;
    this.mfaConfirm = mfaConfirm;
    this.mfaReset = mfaReset;
    this.rememberDevice = rememberDevice;
    this.resendCode = resendCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthMfaVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthMfaVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the new root
    // rather than the parent. The parent is still passed so the root gets layout params from it.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.auth_mfa_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthMfaVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first missing view. The lookups run in a fixed order and stop at the
    // first miss, so with several missing only code_entry's or the earliest one is reported.
    missingId: {
      id = R.id.code_entry;
      ToolkitTextFieldView codeEntry = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry == null) {
        break missingId;
      }

      id = R.id.mfa_confirm;
      ToolkitButtonView mfaConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mfaConfirm == null) {
        break missingId;
      }

      id = R.id.mfa_reset;
      ToolkitButtonView mfaReset = ViewBindings.findChildViewById(rootView, id);
      if (mfaReset == null) {
        break missingId;
      }

      id = R.id.remember_device;
      ToolkitCheckBoxView rememberDevice = ViewBindings.findChildViewById(rootView, id);
      if (rememberDevice == null) {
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

      // Reached only when all six lookups found a view.
      return new AuthMfaVerificationBinding((LinearLayout) rootView, codeEntry, mfaConfirm, mfaReset, rememberDevice, resendCode, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
