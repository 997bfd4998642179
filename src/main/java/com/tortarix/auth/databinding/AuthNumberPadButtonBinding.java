/*
 * Binds the number-pad button layout: a LinearLayout root holding two TextViews, buttonNumber and
 * buttonText. inflate creates the view tree and passes its root to bind. bind finds both children
 * by id and builds the binding, or throws naming the first id it could not find.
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

/**
 * Binds the auth_number_pad_button layout.
 */
public final class AuthNumberPadButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonNumber;

  @NonNull
  public final TextView buttonText;

  private AuthNumberPadButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonNumber, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonNumber = buttonNumber;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthNumberPadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthNumberPadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the view that comes back is the inflated root, not the
    // parent. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auth_number_pad_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthNumberPadButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the missing view.
    // buttonNumber is checked first, so if both are missing the exception names buttonNumber.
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

      return new AuthNumberPadButtonBinding((LinearLayout) rootView, buttonNumber, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
