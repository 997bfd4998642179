/*
 * Binding for the SMS verification layout. bind looks up the title, the code input, resend and the
 * log-in button in that order, and the constructor keeps each one in a public final field that
 * MfaResetVerifySmsStep reads.
 */
package com.tortarix.mfareset.databinding;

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
import com.tortarix.mfareset.R;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;

/**
 * Binds the mfa_reset_verify_sms layout.
 */
public final class MfaResetVerifySmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextFieldView verificationCodeInput;

  @NonNull
  public final ToolkitButtonView resend;

  @NonNull
  public final ToolkitLoadingButtonView logIn;

  private MfaResetVerifySmsBinding(@NonNull LinearLayout rootView, @NonNull ToolkitTextView title,
      @NonNull ToolkitTextFieldView verificationCodeInput, @NonNull ToolkitButtonView resend,
      @NonNull ToolkitLoadingButtonView logIn) {
    this.rootView = rootView;
    this.title = title;
    this.verificationCodeInput = verificationCodeInput;
    this.resend = resend;
    this.logIn = logIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaResetVerifySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaResetVerifySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the call returns the layout
    // root for bind; the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.mfa_reset_verify_sms, parent, false);
    if (attachToParent) {
      // In that case parent must be non-null; a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaResetVerifySmsBinding bind(@NonNull View rootView) {
    int id;
    // The first id not found ends the block. If both resend and log_in were absent, the message
    // would name resend, since it is looked up first.
    missingId: {
      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      ToolkitTextFieldView verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      id = R.id.resend;
      ToolkitButtonView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.log_in;
      ToolkitLoadingButtonView logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw.
      return new MfaResetVerifySmsBinding((LinearLayout) rootView, title, verificationCodeInput,
          resend, logIn);
    }
    // getResourceName gives the full package:type/entry name, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
