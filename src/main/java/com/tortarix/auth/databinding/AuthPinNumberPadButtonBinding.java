/*
 * Binds the auth_pin_number_pad_button layout, two TextViews for a key's number and text, using a
 * container as its root. inflate requires a parent, inflates the layout straight into it and binds
 * that parent. The binding's root is therefore the container, not a new view.
 */
package com.tortarix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.auth.R;

public final class AuthPinNumberPadButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonNumber;

  @NonNull
  public final TextView buttonText;

  private AuthPinNumberPadButtonBinding(@NonNull View rootView, @NonNull TextView buttonNumber,
      @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonNumber = buttonNumber;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPinNumberPadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at run time what @NonNull only declares: the layout is always added into parent, so
    // without one there is nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its return value is ignored and
    // parent itself is bound. buttonNumber and buttonText are then searched for among parent's
    // descendants.
    inflater.inflate(R.layout.auth_pin_number_pad_button, parent);
    return bind(parent);
  }

  @NonNull
  public static AuthPinNumberPadButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNumber;
      TextView buttonNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumber == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root here.
      return new AuthPinNumberPadButtonBinding(rootView, buttonNumber, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
