/*
 * Binds the auth_pin layout, whose LinearLayout root holds a NumberPad, a digit container, an
 * error text and three ToolkitButtonView buttons. inflate builds the view tree and hands it to
 * bind. bind resolves the six children by id in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. Otherwise it returns a holder whose public fields reach
 * each view without further lookups.
 */
package com.tortarix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.auth.R;
import com.tortarix.auth.ui.lock.NumberPad;
import com.tortarix.basis.ui.ToolkitButtonView;

public final class AuthPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPad numberPad;

  @NonNull
  public final LinearLayout pinCodeDigitContainer;

  @NonNull
  public final ToolkitButtonView pinContinueWithoutSecurity;

  @NonNull
  public final TextView pinErrorText;

  @NonNull
  public final ToolkitButtonView pinLogout;

  @NonNull
  public final ToolkitButtonView tryBiometrics;

  private AuthPinBinding(@NonNull LinearLayout rootView, @NonNull NumberPad numberPad,
      @NonNull LinearLayout pinCodeDigitContainer,
      @NonNull ToolkitButtonView pinContinueWithoutSecurity, @NonNull TextView pinErrorText,
      @NonNull ToolkitButtonView pinLogout, @NonNull ToolkitButtonView tryBiometrics) {
    this.rootView = rootView;
    this.numberPad = numberPad;
    this.pinCodeDigitContainer = pinCodeDigitContainer;
    this.pinContinueWithoutSecurity = pinContinueWithoutSecurity;
    this.pinErrorText = pinErrorText;
    this.pinLogout = pinLogout;
    this.tryBiometrics = tryBiometrics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root's layout params
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to derive layout params; attachToRoot stays false, so the returned view
    // is the layout's root, not parent.
    View root = inflater.inflate(R.layout.auth_pin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPinBinding bind(@NonNull View rootView) {
    int id;
    // If, say, pinErrorText is absent, the first three lookups succeed and id is left at
    // R.id.pinErrorText. The break then skips the constructor, and the message names that id.
    missingId: {
      id = R.id.numberPad;
      NumberPad numberPad = ViewBindings.findChildViewById(rootView, id);
      if (numberPad == null) {
        break missingId;
      }

      id = R.id.pinCodeDigitContainer;
      LinearLayout pinCodeDigitContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDigitContainer == null) {
        break missingId;
      }

      id = R.id.pinContinueWithoutSecurity;
      ToolkitButtonView pinContinueWithoutSecurity = ViewBindings.findChildViewById(rootView, id);
      if (pinContinueWithoutSecurity == null) {
        break missingId;
      }

      id = R.id.pinErrorText;
      TextView pinErrorText = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorText == null) {
        break missingId;
      }

      id = R.id.pinLogout;
      ToolkitButtonView pinLogout = ViewBindings.findChildViewById(rootView, id);
      if (pinLogout == null) {
        break missingId;
      }

      id = R.id.tryBiometrics;
      ToolkitButtonView tryBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (tryBiometrics == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the six children were found among its descendants,
      // not at the root.
      return new AuthPinBinding((LinearLayout) rootView, numberPad, pinCodeDigitContainer,
          pinContinueWithoutSecurity, pinErrorText, pinLogout, tryBiometrics);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
